package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Checks a runtime permission the way the system enforces it: the app must hold the permission,
 * and the app-op behind it, where there is one, must be allowed.
 */
public final class PermissionChecker {
    public static final int PERMISSION_DENIED_APP_OP = -2;

    public static int checkPermission(Context context, String permission) {
        if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        String op = AppOpsCompat.getOpForPermission(permission);
        if (op != null && AppOpsCompat.noteProxyOp(context, op, context.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            return PERMISSION_DENIED_APP_OP;
        }
        return PackageManager.PERMISSION_GRANTED;
    }
}
