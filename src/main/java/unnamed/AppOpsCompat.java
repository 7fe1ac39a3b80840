/*
 * Wraps two AppOpsManager calls behind an API 23 check, giving callers null for the op name and
 * MODE_IGNORED for a proxy note on older releases.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsCompat {

    public static String getOpForPermission(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? AppOpsManager.permissionToOp(permission)
            : null;
    }

    // Below API 23 the op is reported as ignored
    public static int noteProxyOp(
        Context context,
        String op,
        String proxyPackageName
    ) {
        // noteProxyOpNoThrow reports a denial as a returned mode rather than an exception.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? context.getSystemService(AppOpsManager.class)
                .noteProxyOpNoThrow(op, proxyPackageName)
            : AppOpsManager.MODE_IGNORED;
    }
}
