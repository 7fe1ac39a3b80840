/*
 * Exercises QuotaStore's daily quotas for quiz, maths and sentences, its coin balance and its
 * per-game question totals. All are kept in preferences, so a new QuotaStore over the same context
 * reads the same values.
 */
package unnamed;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class QuotaStoreTest {
    private Context context;
    private QuotaStore store;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        store = new QuotaStore(context);
    }

    @Test
    public void dailyResetRestoresTheQuotasOnANewDayOnly() {
        store.resetDailyQuotas();
        // Quotas start at 5, and each use method returns the value after taking one off: 5 to 4,
        // then 4 to 3.
        assertEquals(4, store.useQuizQuota());
        assertEquals(3, store.useQuizQuota());
        assertEquals(4, store.useMathsQuota());
        assertEquals(4, store.useSentencesQuota());

        // A second reset on the same day keeps the used quotas, so the quiz quota stays at 3.
        store.resetDailyQuotas();
        assertEquals(3, store.getQuizQuota());
        assertEquals(4, store.getMathsQuota());
        assertEquals(4, store.getSentencesQuota());

        // Writing a different value under "date" in the same preferences file makes the next reset
        // treat it as a new day and put all three quotas back to 5.
        context.getSharedPreferences("polyspintowin", Context.MODE_PRIVATE).edit().putString("date", "000101").commit();
        store.resetDailyQuotas();
        assertEquals(5, store.getQuizQuota());
        assertEquals(5, store.getMathsQuota());
        assertEquals(5, store.getSentencesQuota());
    }

    @Test
    public void quotasGoDownOnePerUse() {
        assertEquals(4, store.useSentencesQuota());
        assertEquals(3, store.useSentencesQuota());
        assertEquals(3, store.getSentencesQuota());
        // Using the sentences quota leaves the maths quota at its starting 5.
        assertEquals(5, store.getMathsQuota());
    }

    @Test
    public void coinsAreAddedAndSpent() {
        // addCoins returns the new balance (0 + 5 = 5, then 5 + 7 = 12). Spending 10 leaves 2,
        // which a new store also reads.
        assertEquals(5, store.addCoins(5));
        assertEquals(12, store.addCoins(7));
        store.spendCoins(10);
        assertEquals(2, new QuotaStore(context).getCoins());
    }

    @Test
    public void questionTotalsAreKeptPerGame() {
        // Each add method returns the updated total for its own game only.
        store.addQuizQuestions(1);
        assertEquals(2, store.addQuizQuestions(1));
        store.addMathsQuestions(3);
        store.addSentenceQuestions(1);

        assertEquals(2, store.getTotalQuizQuestions());
        assertEquals(3, store.getTotalMathsQuestions());
        assertEquals(1, store.getTotalSentenceQuestions());
    }
}
