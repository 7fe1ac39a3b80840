/*
 * Walks the app from its splash screen through each activity it starts by itself, printing every
 * screen's class name and visible texts. Each next screen is built from the intent the previous
 * one started, so extras carry over. The walk ends when a screen starts nothing within the wait of
 * TestSupport.awaitStartedActivity, or starts an intent without a component.
 */
package lormeza.braingames.memorymatch.batra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lormeza.braingames.memorymatch.batra.ads.Ads_SplashActivity;

/**
 * Starts the app from its launcher and prints each screen it reaches: the activity and its visible
 * texts. Run by ./start, which points the app at the ad server stand-in first.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.setupActivity(Ads_SplashActivity.class);
        while (screen != null) {
            print(screen);
            Intent next = TestSupport.awaitStartedActivity(screen);
            // An implicit intent, such as a home or browser intent, names no component and cannot
            // be built here, so the walk stops.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // The named class is loaded and checked to be an Activity before Robolectric builds it
            // with that same intent.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getSimpleName() + " " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view is skipped together with its whole subtree, so only texts a user could see
        // are printed. Empty texts are left out below.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
