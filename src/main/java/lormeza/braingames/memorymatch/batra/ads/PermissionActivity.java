/*
 * Checks the read storage, camera and write storage permissions, and asks for all three in one
 * request with code 1 when any is missing. onRequestPermissionsResult then records the result with
 * PermissionTracker and opens AdActivityFirst when AdConfig.isAdScreenActive equals YES, or
 * MainActivity otherwise, and finishes this screen. Navigation happens the same way whether the
 * user grants, denies, or nothing needed asking.
 */
package lormeza.braingames.memorymatch.batra.ads;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.WindowManager;

import lormeza.braingames.memorymatch.batra.MainActivity;
import lormeza.braingames.memorymatch.batra.R;

import unnamed.AdConfig;
import unnamed.BaseActivity;
import unnamed.PermissionChecker;
import unnamed.PermissionTracker;

public class PermissionActivity extends BaseActivity {

    /**
     * Returns true only when all three are granted; a single denied one gives false.
     */
    private boolean hasAllPermissions() {

        int storage_result = PermissionChecker.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int camera_result = PermissionChecker.checkPermission(this, Manifest.permission.CAMERA);
        int write_permission_result = PermissionChecker.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        return ((storage_result == PackageManager.PERMISSION_GRANTED) &&
                (camera_result == PackageManager.PERMISSION_GRANTED) &&
                (write_permission_result == PackageManager.PERMISSION_GRANTED));
    }


    private void requestAllPermissions() {

        try {


            // Request code 1 matches case 1 below and the code onCreate passes when nothing needs
            // asking.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    1
            );


        } catch (Exception e) {

        }

    }

    @Override
    public void onRequestPermissionsResult (
            int permsRequestCode,
            String[] permissions,
            int[] grantResults) {

        // The value 1 is recorded whatever the grant results are.
        PermissionTracker.recordResult(this, 1);

        // isAdScreenActive must be non-null here. The match is case-sensitive, so a value of yes
        // leads to MainActivity.
        if (AdConfig.isAdScreenActive.equals("YES")) {
            Intent mainIntent = new Intent(this, AdActivityFirst.class);
            // With CLEAR_TOP, if the target activity is already in the task, the activities above
            // it are removed instead of stacking a second copy.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            finish();
        } else {

            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            finish();
        }


        // finish does not end this method, so the grant check below still runs after the next
        // screen has been started.
        switch (permsRequestCode) {

            case 1:

                // grantResults follows the order of the requested array: read storage, camera,
                // write storage. It is empty when the request was cancelled.
                if (grantResults.length < 3) break;
                boolean storage_result = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean camera_result = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean write_permission_result = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                if (storage_result && camera_result && write_permission_result) {


                }
                break;

        }

    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Reuses the splash layout as the backdrop while the permission prompt is shown.
        setContentView(R.layout.ads_activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (!hasAllPermissions()) {
            requestAllPermissions();
        } else {
            // Nothing to ask, so it goes on as after an answer.
            onRequestPermissionsResult(1, new String[0], new int[0]);
        }
    }


}
