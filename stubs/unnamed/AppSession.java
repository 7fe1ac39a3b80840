package unnamed;

import android.content.Context;

/**
 * Stand-in for the analytics session service: it only records that the session was started.
 */
public class AppSession {
    private static AppSession instance;
    public boolean started;

    public static AppSession getInstance(Context context) {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    public void start() {
        started = true;
    }
}
