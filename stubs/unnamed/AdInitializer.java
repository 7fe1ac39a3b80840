package unnamed;

import android.content.Context;

/**
 * Stand-in for the banner ad service's start-up call; no ad is ever loaded.
 */
public class AdInitializer {
    public static void init(Context context, String bannerAdId) {
    }
}
