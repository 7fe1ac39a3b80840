/*
 * Robolectric tests of the main menu. They cover the game tiles and the intents they start, the
 * back button on every level screen, the find-the-differences dialog that seeds the card sets, and
 * the exit card listing apps served by the local ad server. Before each test, setUp starts the
 * server, clears the game manager singleton and empties the static app list. Afterwards, tearDown
 * restores the exit-apps flag and stops the server. All of these are static and would otherwise
 * leak into the next test.
 */
package lormeza.braingames.memorymatch.batra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import lormeza.braingames.memorymatch.batra.finddiffrences.SelectImageActivity;
import lormeza.braingames.memorymatch.batra.quick_answer.quickanswer_levelActivity;
import lormeza.braingames.memorymatch.batra.quiz.TSD_levelActivity;
import lormeza.braingames.memorymatch.batra.quiz.maths_levelActivity;
import lormeza.braingames.memorymatch.batra.quiz.sentences_levelActivity;
import lormeza.braingames.memorymatch.batra.water_quiz.water_levelActivity;
import unnamed.AdConfig;
import unnamed.AppInfo;
import unnamed.CardItem;
import unnamed.CardRepository;
import unnamed.QuotaStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AdServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startAdServer();
        TestSupport.resetGameManager();
        // Starts each test with an empty static app list, so the three apps asserted in the
        // exit-card test can only come from what the server serves.
        AppInfo.setAppList(new ArrayList<AppInfo>());
    }

    @After
    public void tearDown() {
        // backGoesHomeWhenExitAppsAreOff sets this flag to NO. Without the reset, later tests
        // would build their menu with the exit card off.
        AdConfig.showExitApps = "YES";
        server.stop();
    }

    /**
     * Clicks a tile and returns the intent it started, or null if none. getNextStartedActivity
     * consumes the oldest recorded start, so clicks and reads must alternate in order.
     */
    private static Intent click(MainActivity menu, int tile) {
        menu.findViewById(tile).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void menuResetsTheQuotasAndItsTilesOpenTheGames() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // commit writes synchronously, so this date and a quota of 0 are stored before the menu is
        // created. The assert below expects the menu to reset the quiz quota to 5.
        context.getSharedPreferences("polyspintowin", Context.MODE_PRIVATE).edit()
                .putString("date", "000101").putInt("quizquota", 0).commit();

        MainActivity menu = Robolectric.setupActivity(MainActivity.class);

        assertEquals(5, new QuotaStore(context).getQuizQuota());
        Intent quick = click(menu, R.id.fast_Answer);
        assertEquals(quickanswer_levelActivity.class.getName(), quick.getComponent().getClassName());
        // The quick-answer tile also passes "maths" as its game, not a game of its own.
        assertEquals("maths", quick.getStringExtra("game"));
        Intent maths = click(menu, R.id.math_equation);
        assertEquals(maths_levelActivity.class.getName(), maths.getComponent().getClassName());
        assertEquals("maths", maths.getStringExtra("game"));
        Intent sentences = click(menu, R.id.math_blanks);
        assertEquals(sentences_levelActivity.class.getName(), sentences.getComponent().getClassName());
        assertEquals("sentences", sentences.getStringExtra("game"));
        assertEquals(water_levelActivity.class.getName(), click(menu, R.id.water_quiz).getComponent().getClassName());
    }

    @Test
    public void backOnALevelScreenReturnsToTheMenuAndClosesIt() {
        // Each level screen is built fresh. Back must both start MainActivity and finish the level
        // screen.
        for (Class<? extends Activity> screen : List.of(quickanswer_levelActivity.class, maths_levelActivity.class,
                sentences_levelActivity.class, TSD_levelActivity.class, water_levelActivity.class)) {
            Activity levels = Robolectric.setupActivity(screen);
            levels.onBackPressed();
            assertEquals(MainActivity.class.getName(), shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
            assertTrue(levels.isFinishing());
        }
    }

    @Test
    public void findTheDifferencesSeedsTheSetsOnceAndOpensTheChosenSection() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);

        menu.findViewById(R.id.llfinddifferences).performClick();
        Dialog levels = ShadowDialog.getLatestDialog();
        // The section button's name is passed on as the "section" extra of the started
        // SelectImageActivity.
        levels.findViewById(R.id.bt_medium).performClick();

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(SelectImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("medium", next.getStringExtra("section"));
        CardRepository cards = new CardRepository(menu);
        // Seeding gives each of the three sets ten levels. Only the first is open (status 1) and
        // the other nine are locked (0).
        for (List<CardItem> set : List.of(cards.getFirstSet(), cards.getSecondSet(), cards.getThirdSet())) {
            assertEquals(10, set.size());
            assertEquals(1, set.get(0).getStatus());
            for (CardItem level : set.subList(1, 10)) {
                assertEquals(0, level.getStatus());
            }
        }

        // Opening the dialog a second time must not seed again: the third set still holds 10
        // levels, not 20.
        menu.findViewById(R.id.llfinddifferences).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_hard).performClick();
        assertEquals("hard", shadowOf(menu).getNextStartedActivity().getStringExtra("section"));
        assertEquals(10, cards.getThirdSet().size());
    }

    @Test
    public void backShowsTheExitCardWithTheServedApps() throws Exception {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        RecyclerView apps = menu.findViewById(R.id.recycle_exit);
        // The exit-app list is filled from a background fetch to the server. This loop runs the
        // main looper and sleeps up to 200 times, 20 ms each, until the adapter is set. If it
        // never arrives, the count assert below fails.
        for (int i = 0; i < 200 && apps.getAdapter() == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View card = menu.findViewById(R.id.applistcard);

        // With exit apps on, back shows the card instead of leaving.
        menu.onBackPressed();

        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(3, apps.getAdapter().getItemCount());
        // The names at positions 0 and 2 follow the order of the served data.
        assertEquals("Word Puzzle", ((TextView) TestSupport.item(apps, 0).findViewById(R.id.app_name)).getText().toString());
        assertEquals("Chess Trainer", ((TextView) TestSupport.item(apps, 2).findViewById(R.id.app_name)).getText().toString());

        // "No" hides the card and keeps the menu open.
        menu.findViewById(R.id.exit_no).performClick();
        assertEquals(View.GONE, card.getVisibility());

        // A second back shows the card again. "Yes" then starts the home screen and finishes the
        // menu.
        menu.onBackPressed();
        menu.findViewById(R.id.exit_yes).performClick();
        Intent home = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backGoesHomeWhenExitAppsAreOff() {
        // The flag is read while the menu is created, so it is set before setupActivity. With it
        // off, back skips the card and goes straight home.
        AdConfig.showExitApps = "NO";
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);

        menu.onBackPressed();

        assertEquals(View.GONE, menu.findViewById(R.id.applistcard).getVisibility());
        assertTrue(shadowOf(menu).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(menu.isFinishing());
    }
}
