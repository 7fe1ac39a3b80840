/*
 * Computes three integer sizes, small, medium and large, from the screen size class and density of
 * the given activity, once when the object is built. computeLayout picks a row of three numbers by
 * size class and density bucket, and setSizes divides each by the display density and rounds. A
 * size class with no case leaves all three fields at zero.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class ScreenLayout {

    /**
     * Read by other classes after construction; a later computeLayout call overwrites them only
     * when the size class matches a case.
     */
    public int smallSize;
    public int mediumSize;
    public int largeSize;

    private GameManager manager;
    private Activity activity;

    /**
     * Constructor ScreenLayout:
     * keeps the manager and activity and computes the layout
     **/


    public ScreenLayout(GameManager managerPass, Activity activityPass) {
        manager = managerPass;
        activity = activityPass;
        computeLayout(activity);
    }

    /**
     * Method computeLayout():
     * picks the small, medium and large sizes for the screen size and density bucket
     **/


    public void computeLayout(Activity act) {
        // Masking keeps just the size-class bits of screenLayout, dropping the other flags packed
        // into the same int.
        int screenSize = act.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        DisplayMetrics dm = act.getResources().getDisplayMetrics();

        // SCREENLAYOUT_SIZE_UNDEFINED or any other class has no case, so the fields keep their
        // current values, which are zero after construction.
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                // getDensityBucket only returns 1 to 5, so one of these cases runs for every small
                // screen; the same holds in the three blocks below.
                switch (getDensityBucket()) {
                    case 1:
                        setSizes(dm, 11, 15, 12);
                        break;
                    case 2:
                        setSizes(dm, 15, 20, 12);
                        break;
                    case 3:
                        setSizes(dm, 21, 30, 18);
                        break;
                    case 4:
                        setSizes(dm, 26, 37, 24);
                        break;
                    case 5:
                        setSizes(dm, 23, 35, 24);
                        break;
                }
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                switch (getDensityBucket()) {
                    case 1:
                        setSizes(dm, 14, 25, 15);
                        break;
                    case 2:
                        setSizes(dm, 17, 27, 15);
                        break;
                    case 3:
                        setSizes(dm, 25, 40, 23);
                        break;
                    case 4:
                        setSizes(dm, 34, 54, 30);
                        break;
                    case 5:
                        setSizes(dm, 32, 54, 30);
                        break;
                }
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                switch (getDensityBucket()) {
                    case 1:
                        setSizes(dm, 14, 28, 18);
                        break;
                    case 2:
                        setSizes(dm, 20, 37, 18);
                        break;
                    case 3:
                        setSizes(dm, 24, 57, 27);
                        break;
                    case 4:
                        setSizes(dm, 33, 67, 40);
                        break;
                    case 5:
                        setSizes(dm, 28, 65, 33);
                        break;
                }
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                switch (getDensityBucket()) {
                    case 1:
                        setSizes(dm, 28, 49, 30);
                        break;
                    case 2:
                        setSizes(dm, 36, 65, 30);
                        break;
                    case 3:
                        setSizes(dm, 55, 97, 45);
                        break;
                    case 4:
                        setSizes(dm, 75, 130, 60);
                        break;
                    case 5:
                        setSizes(dm, 65, 110, 60);
                        break;
                }
                break;
        }
    }

    /**
     * Method getDensityBucket():
     * maps the screen density to a bucket: 1 low, 2 medium, 3 high, 5 xhigh, 4 any other density
     **/


    private int getDensityBucket() {
        // Density is read from the window's default display, while setSizes divides by the
        // resources' DisplayMetrics passed in from computeLayout.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int density = metrics.densityDpi;
        // Bucket 4 is the catch-all, so densities such as DENSITY_XXHIGH or DENSITY_TV land there,
        // while xhigh has its own bucket 5.
        int bucket = (density == DisplayMetrics.DENSITY_MEDIUM) ? 2
                : (density == DisplayMetrics.DENSITY_HIGH) ? 3
                : (density == DisplayMetrics.DENSITY_LOW) ? 1
                : (density == DisplayMetrics.DENSITY_XHIGH) ? 5
                : 4;
        return bucket;
    }


    /**
     * Method setSizes():
     * sets the three sizes, divided by the screen density
     **/

    private void setSizes(DisplayMetrics dm, int s, int m, int l) {
        // Adding 0.5 before the int cast rounds to the nearest whole number. For a normal screen
        // at high density, densityDpi 240 and density 1.5, the row 25, 40, 23 gives 25/1.5+0.5 =
        // 17.17 to 17, then 40/1.5+0.5 = 27.17 to 27, and 23/1.5+0.5 = 15.83 to 15.
        smallSize = (int) (s / dm.density + 0.5);
        mediumSize = (int) (m / dm.density + 0.5);
        largeSize = (int) (l / dm.density + 0.5);
    }
}
