/*
 * Robolectric tests of coin redemption. The quiz screen's coin counter opens the redeem screen,
 * which offers PayPal and Paytm. The processing screen validates the e-mail address or mobile
 * number before spending the coins. Every test starts with a fresh game manager and 12 coins added
 * in QuotaStore. The checks read the stored balance back to tell whether coins were spent.
 */
package lormeza.braingames.memorymatch.batra;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import lormeza.braingames.memorymatch.batra.quiz.TSD_OuestioinAnswerActivty;
import lormeza.braingames.memorymatch.batra.quiz.maths_levelActivity;
import unnamed.QuotaStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    private QuotaStore store;

    @Before
    public void setUp() {
        TestSupport.resetGameManager();
        store = new QuotaStore(RuntimeEnvironment.getApplication());
        // The 12 coins match the "points" extra that openRedeem passes, so a successful redeem
        // leaves exactly 0.
        store.addCoins(12);
    }

    /**
     * Builds the processing screen directly with a payment option and 12 points, skipping the
     * redeem screen.
     */
    private static ProcessRedeem openRedeem(String option) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessRedeem.class);
        intent.putExtra("option", option);
        intent.putExtra("points", 12);
        return Robolectric.buildActivity(ProcessRedeem.class, intent).setup().get();
    }

    @Test
    public void quizCoinsOpenRedeemWhichOffersPaypalAndPaytm() {
        Robolectric.setupActivity(maths_levelActivity.class);
        Intent quizIntent = new Intent(RuntimeEnvironment.getApplication(), TSD_OuestioinAnswerActivty.class).putExtra("game", "maths");
        TSD_OuestioinAnswerActivty quiz = Robolectric.buildActivity(TSD_OuestioinAnswerActivty.class, quizIntent).setup().get();

        quiz.findViewById(R.id.total_coins).performClick();

        // The counter's click must start RedeemActivity, and the redeem screen shows the 12 coins
        // stored in setUp.
        RedeemActivity redeem = TestSupport.open(shadowOf(quiz).getNextStartedActivity(), RedeemActivity.class);
        assertEquals("COINS: 12", ((TextView) redeem.findViewById(R.id.redeem_coins)).getText().toString());
        redeem.findViewById(R.id.redeem_paytm).performClick();
        Intent process = shadowOf(redeem).getNextStartedActivity();
        assertEquals(ProcessRedeem.class.getName(), process.getComponent().getClassName());
        assertEquals("paytm", process.getStringExtra("option"));
        // The Paytm button forwards the whole balance of 12 as "points".
        assertEquals(12, process.getIntExtra("points", 0));
    }

    @Test
    public void paypalNeedsAValidEmailBeforeTheCoinsAreSpent() {
        ProcessRedeem redeem = openRedeem("paypal");
        EditText email = redeem.findViewById(R.id.paypal);

        // An address without an @ is rejected: the field gets an error and the balance stays at
        // 12.
        email.setText("player.example.com");
        redeem.findViewById(R.id.redeem).performClick();
        assertNotNull(email.getError());
        assertEquals(12, store.getCoins());

        // A valid address spends all 12 coins, clears the error, and disables the button against a
        // second redeem. It also shows the "Please Note!" dialog.
        email.setText("player@example.com");
        redeem.findViewById(R.id.redeem).performClick();
        assertNull(email.getError());
        assertEquals(0, store.getCoins());
        assertFalse(redeem.findViewById(R.id.redeem).isEnabled());
        assertEquals("Please Note!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void paytmNeedsATenDigitNumberAndTheRedeemScreenShowsTheNewTotal() {
        // The redeem screen is kept in a controller so it can be paused and stopped while the
        // processing screen runs, and later restarted and resumed.
        ActivityController<RedeemActivity> screen = Robolectric.buildActivity(RedeemActivity.class).setup();
        screen.get().findViewById(R.id.redeem_paytm).performClick();
        screen.pause().stop();
        ProcessRedeem redeem = TestSupport.open(shadowOf(screen.get()).getNextStartedActivity(), ProcessRedeem.class);
        EditText mobile = redeem.findViewById(R.id.paytm);

        // Nine digits fail the check and leave the coins untouched. Ten digits pass and spend
        // them.
        mobile.setText("987654321");
        redeem.findViewById(R.id.redeem).performClick();
        assertNotNull(mobile.getError());
        assertEquals(12, store.getCoins());

        mobile.setText("9876543210");
        redeem.findViewById(R.id.redeem).performClick();
        assertEquals(0, store.getCoins());

        // After restart and resume, the redeem screen must show the new balance of 0. This checks
        // that it re-reads the coins on return, not only at creation.
        screen.restart().resume();
        assertEquals("COINS: 0", ((TextView) screen.get().findViewById(R.id.redeem_coins)).getText().toString());
    }
}
