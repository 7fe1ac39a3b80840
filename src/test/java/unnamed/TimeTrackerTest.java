/*
 * Checks TimeTracker from a newly built GameManager. A time read before one is stored comes back
 * as 0 and is written as the string "0" under "TIME" in the preferences named after the package. A
 * stored string is read back as milliseconds, and saveFirstTime writes an int to the "first_time"
 * preferences.
 */
package unnamed;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TimeTrackerTest {

    @Test
    public void aMissingTimeIsStoredAsZeroAndASetTimeIsReadInMillis() {
        // Clears the singleton so getInstance builds a manager bound to this activity.
        GameManager.instance = null;
        Activity activity = Robolectric.setupActivity(Activity.class);
        TimeTracker tracker = GameManager.getInstance(activity).getTimeTracker();

        assertEquals(0, tracker.getTimeMillis(activity));
        // This check relies on the read above having stored the default, so it must come after
        // getTimeMillis.
        assertEquals("0", activity.getSharedPreferences(activity.getPackageName(), Activity.MODE_PRIVATE).getString("TIME", null));

        // The time is stored as a string and parsed on read, so "1500" comes back as 1500.
        tracker.setTime(activity, "1500");
        assertEquals(1500, tracker.getTimeMillis(activity));

        tracker.saveFirstTime(10);
        assertEquals(10, activity.getSharedPreferences("first_time", Activity.MODE_PRIVATE).getInt("FirstTime", 0));
    }
}
