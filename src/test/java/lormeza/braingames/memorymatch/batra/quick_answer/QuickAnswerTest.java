/*
 * Drives the quick-answer game through Robolectric. Each test resets the shared GameManager and
 * opens the level screen. It then taps a tile through TestSupport to get the launch Intent and
 * starts QuickAnswerActivity with it. Answers are chosen by finding the shown question in
 * GameManager's questions and answers lists, so the helpers depend on those lists staying
 * index-aligned. Progress is read and written through QuotaStore's static quick-answer level,
 * which decides which tiles open and whether clearing a level moves it on.
 */
package lormeza.braingames.memorymatch.batra.quick_answer;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import lormeza.braingames.memorymatch.batra.R;
import lormeza.braingames.memorymatch.batra.TestSupport;
import unnamed.GameManager;
import unnamed.QuotaStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuickAnswerTest {
    /**
     * The four answer buttons, scanned in this order by answer(), which clicks the first match.
     */
    private static final int[] OPTIONS = {R.id.quick_option_a, R.id.quick_option_b, R.id.quick_option_c, R.id.quick_option_d};
    private Context context;

    @Before
    public void setUp() {
        // Clears the GameManager singleton so questions loaded by an earlier test do not carry
        // into this one.
        TestSupport.resetGameManager();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * TestSupport.tapTile returns null for a locked tile, so this helper only works for a tile
     * that is open at the current stored level.
     */
    private static QuickAnswerActivity play(int tile) {
        return TestSupport.open(TestSupport.tapTile(Robolectric.setupActivity(quickanswer_levelActivity.class), tile), QuickAnswerActivity.class);
    }

    /**
     * With right true this clicks the button showing the right answer; with right false it clicks
     * the first button whose text differs from it. The right answer is the answers entry at the
     * position of the displayed question in questions, so duplicate question texts would resolve
     * to the first one.
     */
    private static void answer(QuickAnswerActivity quick, boolean right) {
        GameManager manager = GameManager.getInstance(quick);
        String question = ((TextView) quick.findViewById(R.id.quick_question)).getText().toString();
        String rightAnswer = manager.answers.get(manager.questions.indexOf(question));
        for (int option : OPTIONS) {
            Button button = quick.findViewById(option);
            if (button.getText().toString().equals(rightAnswer) == right) {
                button.performClick();
                return;
            }
        }
    }

    private static String result(QuickAnswerActivity quick) {
        // Asserting the panel is visible first makes a test fail here instead of reading text left
        // over from an earlier state.
        assertEquals(View.VISIBLE, quick.findViewById(R.id.quick_result).getVisibility());
        return ((TextView) quick.findViewById(R.id.quick_result_text)).getText().toString();
    }

    @Test
    public void clearingTheCurrentLevelOpensTheNextTile() {
        // With stored level 2 the badge shows 3, tile 3 is locked (tapTile gives null), and tile 2
        // is the current tile, flagged by level_value true.
        QuotaStore.setQuickAnsLevel(context, 2);
        quickanswer_levelActivity levels = Robolectric.setupActivity(quickanswer_levelActivity.class);
        assertEquals("3", ((TextView) levels.findViewById(R.id.num1)).getText().toString());
        assertNull(TestSupport.tapTile(levels, 3));
        Intent current = TestSupport.tapTile(levels, 2);
        assertEquals(2, current.getIntExtra("level_no", -1));
        assertTrue(current.getBooleanExtra("level_value", false));
        QuickAnswerActivity quick = TestSupport.open(current, QuickAnswerActivity.class);

        // Five right answers in a row clear a level.
        for (int i = 0; i < 5; i++) {
            answer(quick, true);
        }

        assertEquals("Level cleared!", result(quick));
        // Clearing the current tile raises the stored level from 2 to 3, so tile 3 opens on a
        // newly created level screen.
        assertEquals(3, QuotaStore.getQuickAnsLevel(context));
        Intent next = TestSupport.tapTile(Robolectric.setupActivity(quickanswer_levelActivity.class), 3);
        assertEquals(3, next.getIntExtra("level_no", -1));
        assertTrue(next.getBooleanExtra("level_value", false));
    }

    @Test
    public void clearingALevelAgainKeepsTheStoredLevel() {
        QuotaStore.setQuickAnsLevel(context, 2);
        // Tile 0 lies below the stored level 2, so this is a replay of a level already cleared.
        QuickAnswerActivity quick = play(0);

        for (int i = 0; i < 5; i++) {
            answer(quick, true);
        }

        assertEquals("Level cleared!", result(quick));
        // A replay leaves the stored level at 2 instead of raising it.
        assertEquals(2, QuotaStore.getQuickAnsLevel(context));
    }

    @Test
    public void aWrongAnswerOrTheCountdownEndsTheTry() {
        QuickAnswerActivity quick = play(0);
        GameManager manager = GameManager.getInstance(quick);

        answer(quick, true);
        // The wrong answer comes after one right one, so the expected text is built from the
        // question still on screen when the try ended.
        answer(quick, false);
        String question = ((TextView) quick.findViewById(R.id.quick_question)).getText().toString();
        assertEquals("Wrong answer!\nThe right answer is " + manager.answers.get(manager.questions.indexOf(question)), result(quick));
        assertEquals(View.VISIBLE, quick.findViewById(R.id.quick_retry).getVisibility());

        quick.findViewById(R.id.quick_retry).performClick();
        assertEquals(View.GONE, quick.findViewById(R.id.quick_result).getVisibility());
        // Retry hides the panel and starts a new try; advancing the main looper 11 seconds runs
        // the countdown out without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(result(quick).startsWith("Time is up!"));
        // Neither a wrong answer nor a timeout raises the stored level from its default of 0.
        assertEquals(0, QuotaStore.getQuickAnsLevel(context));

        quick.findViewById(R.id.quick_levels).performClick();
        assertEquals(quickanswer_levelActivity.class.getName(), shadowOf(quick).getNextStartedActivity().getComponent().getClassName());
    }
}
