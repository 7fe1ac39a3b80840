/*
 * Covers the maths, sentences and language level screens and the question activity they all open.
 * A level screen loads its table into the GameManager singleton and passes a "game" extra to
 * TSD_OuestioinAnswerActivty. That activity then keeps correctAnswer, coins, quotas and progress
 * through QuotaStore, using both its instance methods and its static setters. Each test starts
 * with a reset GameManager and a new QuotaStore over the application context. After each click,
 * answer() advances the main looper so that delayed screen changes have happened before anything
 * is asserted.
 */
package lormeza.braingames.memorymatch.batra.quiz;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import lormeza.braingames.memorymatch.batra.MainActivity;
import lormeza.braingames.memorymatch.batra.R;
import lormeza.braingames.memorymatch.batra.TestSupport;
import unnamed.GameManager;
import unnamed.QuotaStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private static final int[] OPTIONS = {R.id.aButton, R.id.bButton, R.id.cButton, R.id.dButton};
    private Context context;
    /**
     * Built over the same application context as the activities, so it reads the coins, quotas and
     * totals they write.
     */
    private QuotaStore store;

    @Before
    public void setUp() {
        TestSupport.resetGameManager();
        context = RuntimeEnvironment.getApplication();
        store = new QuotaStore(context);
    }

    /** The maths quiz as its level screen opens it. */
    private TSD_OuestioinAnswerActivty openMathsQuiz() {
        // With no stored maths progress, tile 0 is the current tile and its tap yields an Intent.
        maths_levelActivity levels = Robolectric.setupActivity(maths_levelActivity.class);
        return TestSupport.open(TestSupport.tapTile(levels, 0), TSD_OuestioinAnswerActivty.class);
    }

    private static void answer(TSD_OuestioinAnswerActivty quiz, boolean right) {
        for (int option : OPTIONS) {
            TextView button = quiz.findViewById(option);
            // Matches against the activity's own correctAnswer field, so it follows the answer the
            // activity actually displays.
            if (button.getText().toString().equals(quiz.correctAnswer) == right) {
                button.performClick();
                break;
            }
        }
        // Two seconds is enough for the win popup or the time-out panel to appear before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void mathsLevelsLoadTheMathsTableAndOpenTheQuizFromTheCurrentTile() {
        // With the stored maths number at 7, the badge reads 8 and the grid has 20 tiles. Of the
        // three tiles tried, only tile 1 opens the quiz.
        QuotaStore.setMathNo(context, 7);
        maths_levelActivity levels = Robolectric.setupActivity(maths_levelActivity.class);

        // The first row of the maths table is loaded into GameManager as soon as the level screen
        // is created.
        assertEquals("12 + 15 = ?", GameManager.getInstance(levels).questions.get(0));
        assertEquals("8", ((TextView) levels.findViewById(R.id.num1)).getText().toString());
        assertEquals(20, ((RecyclerView) levels.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertNull(TestSupport.tapTile(levels, 0));
        assertNull(TestSupport.tapTile(levels, 2));
        Intent quiz = TestSupport.tapTile(levels, 1);
        assertEquals(TSD_OuestioinAnswerActivty.class.getName(), quiz.getComponent().getClassName());
        assertEquals("maths", quiz.getStringExtra("game"));
    }

    @Test
    public void sentencesLevelsLoadTheGrammarTableAndOpenTheSentencesQuiz() {
        sentences_levelActivity levels = Robolectric.setupActivity(sentences_levelActivity.class);

        assertEquals("She ___ to school every day.", GameManager.getInstance(levels).questions.get(0));
        assertEquals("sentences", TestSupport.tapTile(levels, 0).getStringExtra("game"));
    }

    @Test
    public void languageLevelsLoadTheChosenLanguageAndOpenTheQuiz() {
        // The chosen language is stored under the key "password" in the "language" preferences.
        // Setting it to Hindi loads the Hindi table, with 30 tiles and only tile 0 open.
        context.getSharedPreferences("language", Context.MODE_PRIVATE).edit().putString("password", "Hindi").commit();
        TSD_levelActivity levels = Robolectric.setupActivity(TSD_levelActivity.class);

        assertEquals("भारत की राजधानी क्या है?", GameManager.getInstance(levels).questions.get(0));
        assertEquals(30, ((RecyclerView) levels.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertNull(TestSupport.tapTile(levels, 1));
        assertEquals("quiz", TestSupport.tapTile(levels, 0).getStringExtra("game"));
    }

    @Test
    public void quizHomePlayStartsALanguageQuiz() {
        TSD_BaseActivity home = Robolectric.setupActivity(TSD_BaseActivity.class);

        home.findViewById(R.id.playButton).performClick();

        TSD_OuestioinAnswerActivty quiz = TestSupport.open(shadowOf(home).getNextStartedActivity(), TSD_OuestioinAnswerActivty.class);
        // With no language stored, the English table is loaded. The displayed question is only
        // checked to be one of its rows, not its position.
        assertEquals("What is the capital of India?", GameManager.getInstance(home).questions.get(0));
        assertTrue(GameManager.getInstance(home).questions.contains(((TextView) quiz.findViewById(R.id.questionText)).getText().toString()));
    }

    @Test
    public void rightAnswerEarnsACoinUsesAQuotaAndRaisesProgressThenNextGoesOn() {
        TSD_OuestioinAnswerActivty quiz = openMathsQuiz();
        GameManager manager = GameManager.getInstance(quiz);
        String question = ((TextView) quiz.findViewById(R.id.questionText)).getText().toString();
        // The activity's correctAnswer is the GameManager answer at the index of the displayed
        // question.
        assertEquals(manager.answers.get(manager.questions.indexOf(question)), quiz.correctAnswer);

        answer(quiz, true);

        // One right answer shows the win popup, gives 1 coin and takes the maths quota from 5 to
        // 4. It also raises the maths number from 0 to 1 and the maths question total to 1, and
        // the coin label shows the new balance.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.winPopUp).getVisibility());
        assertEquals(1, store.getCoins());
        assertEquals(4, store.getMathsQuota());
        assertEquals(1, QuotaStore.getMathNo(context));
        assertEquals(1, store.getTotalMathsQuestions());
        assertEquals("COINS: 1", ((TextView) quiz.findViewById(R.id.total_coins)).getText().toString());

        // Next hides the popup and makes the options clickable again for the following question.
        quiz.findViewById(R.id.nextButton).performClick();
        assertEquals(View.GONE, quiz.findViewById(R.id.winPopUp).getVisibility());
        assertTrue(quiz.findViewById(R.id.aButton).isClickable());
    }

    @Test
    public void wrongAnswerShowsTheRightOneAndPlayAgainRestarts() {
        TSD_OuestioinAnswerActivty quiz = openMathsQuiz();

        answer(quiz, false);

        // A wrong answer shows the time-out panel naming the right answer and gives no coin. It
        // still uses a quota (5 to 4) and leaves the maths number at 0.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.TimeOutLayout).getVisibility());
        assertEquals("Ans :- " + quiz.correctAnswer, ((TextView) quiz.findViewById(R.id.playAgainText)).getText().toString());
        assertEquals(0, store.getCoins());
        assertEquals(4, store.getMathsQuota());
        assertEquals(0, QuotaStore.getMathNo(context));
        // The button holding the right answer is given the true_ans_new background so the player
        // sees it.
        for (int option : OPTIONS) {
            TextView button = quiz.findViewById(option);
            if (button.getText().toString().equals(quiz.correctAnswer)) {
                assertEquals(R.drawable.true_ans_new, shadowOf(button.getBackground()).getCreatedFromResId());
            }
        }

        // Play again restarts the same activity with the same "game" extra instead of returning to
        // the level screen.
        quiz.findViewById(R.id.playAgain).performClick();
        Intent again = shadowOf(quiz).getNextStartedActivity();
        assertEquals(TSD_OuestioinAnswerActivty.class.getName(), again.getComponent().getClassName());
        assertEquals("maths", again.getStringExtra("game"));
    }

    @Test
    public void aSpentQuotaShowsTheExceededDialogAndReturnsToTheMenu() {
        // Puts the maths quota at 1 directly in the preferences file, so the single answer below
        // spends it.
        context.getSharedPreferences("polyspintowin", Context.MODE_PRIVATE).edit().putInt("maths_QUOTA", 1).commit();
        TSD_OuestioinAnswerActivty quiz = openMathsQuiz();

        answer(quiz, true);
        // Next with the quota at 0 shows the exceeded dialog instead of a new question. At that
        // point the "rupees" preferences are also expected to hold "5,000" under "rs".
        quiz.findViewById(R.id.nextButton).performClick();

        Dialog exceeded = ShadowDialog.getLatestDialog();
        assertTrue(exceeded.isShowing());
        assertEquals("5,000", context.getSharedPreferences("rupees", Context.MODE_PRIVATE).getString("rs", null));
        exceeded.findViewById(R.id.positivebtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());

        // Opening the quiz again with the quota spent shows the dialog at once, and the question
        // text stays empty, so no question was put on screen.
        TSD_OuestioinAnswerActivty spent = openMathsQuiz();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", ((TextView) spent.findViewById(R.id.questionText)).getText().toString());
    }

    @Test
    public void leavingAsksThenReturnsToTheLevelScreen() {
        TSD_OuestioinAnswerActivty quiz = openMathsQuiz();

        quiz.onBackPressed();
        // Back asks for confirmation first. Idling the looper after the positive click lets the
        // posted navigation run, which starts the maths level screen and finishes the quiz.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(maths_levelActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());
    }
}
