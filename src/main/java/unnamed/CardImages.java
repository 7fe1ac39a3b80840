/*
 * Supplies per-level resource ids for the find-the-differences game and keeps two point counters
 * in the app's shared preferences. Every array has ten entries, one per level of a section. repeat
 * gives the same drawable for each level, and alternate cycles the two board layouts, so even
 * levels use board 1 and odd levels board 2. The point getters and setters read and write the
 * preferences file named after the package.
 */
package unnamed;

import android.content.Context;

import lormeza.braingames.memorymatch.batra.R;

/**
 * The art of the find-the-differences levels, ten per section: the thumbnails stored with each
 * level, the two boards' backgrounds and layouts (the left board holds img_1 to img_5, the right
 * board img_diff_1 to img_diff_5 at the same places), and the points the levels earn.
 */
public class CardImages {
    private static final int[] BOARDS_LEFT = {R.layout.board_left_1, R.layout.board_left_2};
    private static final int[] BOARDS_RIGHT = {R.layout.board_right_1, R.layout.board_right_2};

    public static int[] firstSet = repeat(R.drawable.thumb_easy);
    public static int[] secondSet = repeat(R.drawable.thumb_medium);
    public static int[] thirdSet = repeat(R.drawable.thumb_hard);

    /**
     * A section's left and right background arrays are separate arrays with the same contents.
     */
    public static int[] easyLeftBackgrounds = repeat(R.drawable.board_easy);
    public static int[] easyRightBackgrounds = repeat(R.drawable.board_easy);
    public static int[] mediumLeftBackgrounds = repeat(R.drawable.board_medium);
    public static int[] mediumRightBackgrounds = repeat(R.drawable.board_medium);
    public static int[] hardLeftBackgrounds = repeat(R.drawable.board_hard);
    public static int[] hardRightBackgrounds = repeat(R.drawable.board_hard);

    public static int[] easyLeftLayouts = alternate(BOARDS_LEFT);
    public static int[] easyRightLayouts = alternate(BOARDS_RIGHT);
    public static int[] mediumLeftLayouts = alternate(BOARDS_LEFT);
    public static int[] mediumRightLayouts = alternate(BOARDS_RIGHT);
    public static int[] hardLeftLayouts = alternate(BOARDS_LEFT);
    public static int[] hardRightLayouts = alternate(BOARDS_RIGHT);

    private static int[] repeat(int id) {
        return alternate(new int[]{id});
    }

    /**
     * Entry i takes ids[i % ids.length]: with two layouts, level 0 gets the first, level 1 the
     * second and level 2 the first again.
     */
    private static int[] alternate(int[] ids) {
        int[] levels = new int[10];
        for (int i = 0; i < levels.length; i++) {
            levels[i] = ids[i % ids.length];
        }
        return levels;
    }

    public static int getTotalPoints(Context context) {
        // Returns 0 until points have first been saved.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt("total_points", 0);
    }

    public static void setTotalPoints(Context context, int points) {
        // apply() writes in the background, so the new value is read back at once from memory but
        // may reach disk later.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt("total_points", points).apply();
    }

    public static int getEarnedPoints(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt("earned_points", 0);
    }

    public static void setEarnedPoints(Context context, int points) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt("earned_points", points).apply();
    }
}
