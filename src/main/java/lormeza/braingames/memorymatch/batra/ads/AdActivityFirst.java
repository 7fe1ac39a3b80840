/*
 * Screen shown after the splash with two ways out. Start checks three permissions through
 * PermissionChecker and opens MainActivity if all are granted, otherwise PermissionActivity, and
 * this screen stays on the back stack. Privacy Policy opens AdsActivityPrivacyPolicy and finishes
 * this screen, so going back from the policy does not return here.
 */
package lormeza.braingames.memorymatch.batra.ads;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import lormeza.braingames.memorymatch.batra.MainActivity;
import lormeza.braingames.memorymatch.batra.R;

import unnamed.BaseActivity;
import unnamed.PermissionChecker;

/**
 * Ad screen shown after the splash: Start goes on into the app, Privacy Policy opens the policy
 * page.
 */
public class AdActivityFirst extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_first);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs at each tap, so a permission granted or revoked since the last
                // tap is picked up; no finish() follows, so back returns to this screen.
                Class<?> next = hasAllPermissions() ? MainActivity.class : PermissionActivity.class;
                startActivity(new Intent(AdActivityFirst.this, next));
            }
        });

        findViewById(R.id.btn_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdActivityFirst.this, AdsActivityPrivacyPolicy.class));
                finish();
            }
        });
    }

    // The permissions PermissionActivity asks for.
    private boolean hasAllPermissions() {
        for (String permission : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            // Returns false at the first permission not granted, so with the camera denied the
            // write-storage permission is never checked.
            if (PermissionChecker.checkPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
