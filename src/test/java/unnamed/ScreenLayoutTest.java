/*
 * Checks the three text sizes ScreenLayout picks for the screen density, with each test setting
 * the density through Robolectric qualifiers.
 */
package unnamed;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutTest {

    private static int[] sizes() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A null first argument is enough for the constructor to compute the three sizes read
        // here.
        ScreenLayout layout = new ScreenLayout(null, activity);
        return new int[]{layout.smallSize, layout.mediumSize, layout.largeSize};
    }

    @Test
    @Config(qualifiers = "normal-mdpi")
    public void listedDensitiesTakeTheirOwnSizes() {
        // At mdpi the sizes are 17, 27 and 15, so the large size is below the medium one.
        assertEquals(17, sizes()[0]);
        assertEquals(27, sizes()[1]);
        assertEquals(15, sizes()[2]);
    }

    @Test
    @Config(qualifiers = "normal-xxhdpi")
    public void otherDensitiesTakeTheSizesOfBucketFourScaledDown() {
        // At xxhdpi the expected sizes, 11, 18 and 10, are each below their mdpi counterparts.
        assertEquals(11, sizes()[0]);
        assertEquals(18, sizes()[1]);
        assertEquals(10, sizes()[2]);
    }
}
