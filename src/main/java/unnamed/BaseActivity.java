package unnamed;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompat activity that hands out the app's score store.
 */
public class BaseActivity extends AppCompatActivity {
    private HighScoreStore helper;

    public HighScoreStore getHelper() {
        if (helper == null) {
            helper = new HighScoreStore(this);
        }
        return helper;
    }
}
