package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Remembers the code of the last permission request the user answered.
 */
public final class PermissionTracker {
    public static void recordResult(Activity activity, int requestCode) {
        activity.getSharedPreferences("permissions", Context.MODE_PRIVATE).edit()
                .putInt("answered_request", requestCode).apply();
    }
}
