package lormeza.braingames.memorymatch.batra;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;

import adserver.AdServer;
import unnamed.AdConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the screen tests: the ad server stand-in on loopback and waiting for the screen
 * an activity starts.
 */
public final class TestSupport {
    private TestSupport() {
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
