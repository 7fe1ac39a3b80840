package lormeza.braingames.memorymatch.batra;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;

import org.robolectric.Robolectric;

import adserver.AdServer;
import unnamed.AdConfig;
import unnamed.GameManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the screen tests: the ad server stand-in on loopback and waiting for the screen
 * an activity starts.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Forgets the game manager an earlier test made, which holds that test's activity. */
    public static void resetGameManager() {
        GameManager.instance = null;
    }

    /** Opens the screen an intent names, as the system would. */
    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The item view at a position of a list, laid out on a large screen so that all show. */
    public static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a tile of a level screen's grid and returns the screen that tile starts, if any. */
    public static Intent tapTile(Activity levels, int tile) {
        RecyclerView list = levels.findViewById(R.id.recycler_view);
        item(list, tile).findViewById(R.id.lllock).performClick();
        return shadowOf(levels).getNextStartedActivity();
    }

    /** Starts the ad server stand-in with the shipped data and points the app at it. */
    public static AdServer startAdServer() throws IOException {
        AdServer server = new AdServer(Paths.get("stubs/adserver/ads.json"), 0);
        AdConfig.serverUrl = server.url();
        AdConfig.baseUrl = server.url();
        return server;
    }

    /** Runs the main looper, letting background tasks finish, until the activity starts another. */
    public static Intent awaitStartedActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
