/*
 * Robolectric tests of the permission step between the ad screen and the menu. Pressing start
 * opens the menu when storage-read, camera and storage-write permissions are all granted with
 * their app-ops allowed. If one is missing or its app-op is refused, start opens the permission
 * screen, which asks for all three with request code 1. Any answer, including an empty one from a
 * cancelled request, leads on to the ad screen or the menu according to AdConfig.isAdScreenActive.
 * tearDown sets that flag back to YES.
 */
package lormeza.braingames.memorymatch.batra.ads;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import lormeza.braingames.memorymatch.batra.MainActivity;
import lormeza.braingames.memorymatch.batra.R;
import lormeza.braingames.memorymatch.batra.TestSupport;
import unnamed.AdConfig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    /**
     * The order matters: the permission screen's request is compared element by element with this
     * array.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @After
    public void tearDown() {
        AdConfig.isAdScreenActive = "YES";
    }

    private Intent pressStart() {
        AdActivityFirst adScreen = Robolectric.setupActivity(AdActivityFirst.class);
        adScreen.findViewById(R.id.btn_start).performClick();
        return shadowOf(adScreen).getNextStartedActivity();
    }

    @Test
    public void startAsksForThePermissionsWhileOneIsMissing() {
        // Read and write storage are granted but the camera is not, so start must open the
        // permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0], PERMISSIONS[2]);

        PermissionActivity permissions = TestSupport.open(pressStart(), PermissionActivity.class);

        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertEquals(1, request.requestCode);
    }

    @Test
    public void startOpensTheMenuWhenAllAreGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);

        assertEquals(MainActivity.class.getName(), pressStart().getComponent().getClassName());
    }

    @Test
    public void aPermissionWhoseAppOpIsRefusedCountsAsMissing() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        // All three are granted, but the camera's app-op is set to ignored for this uid and
        // package. The grant alone is then not enough.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.permissionToOp(Manifest.permission.CAMERA),
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);

        assertEquals(PermissionActivity.class.getName(), pressStart().getComponent().getClassName());
    }

    @Test
    public void aCancelledRequestOrNothingToAskGoesOnToo() {
        // With the ad screen off, the step leads to the menu. Empty arrays stand for a cancelled
        // request, which still moves on.
        AdConfig.isAdScreenActive = "NO";
        PermissionActivity asking = Robolectric.setupActivity(PermissionActivity.class);
        asking.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(MainActivity.class.getName(), shadowOf(asking).getNextStartedActivity().getComponent().getClassName());

        // Once all three are granted, creating the permission screen goes straight to the menu
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        PermissionActivity granted = Robolectric.setupActivity(PermissionActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(granted).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAnswerOpensTheAdScreenOrTheMenuByTheAdSetting() {
        // A mixed answer that includes a denial still moves on. The destination depends only on
        // the ad setting.
        int[] answers = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED};

        AdConfig.isAdScreenActive = "YES";
        PermissionActivity permissions = Robolectric.setupActivity(PermissionActivity.class);
        permissions.onRequestPermissionsResult(1, PERMISSIONS, answers);
        assertEquals(AdActivityFirst.class.getName(), shadowOf(permissions).getNextStartedActivity().getComponent().getClassName());

        AdConfig.isAdScreenActive = "NO";
        permissions = Robolectric.setupActivity(PermissionActivity.class);
        permissions.onRequestPermissionsResult(1, PERMISSIONS, answers);
        assertEquals(MainActivity.class.getName(), shadowOf(permissions).getNextStartedActivity().getComponent().getClassName());
    }
}
