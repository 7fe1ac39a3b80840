/*
 * Robolectric tests of the find-the-differences game. They cover saving a single level row, the
 * level list with open and locked tiles, and levels played by touch events until they are won,
 * lost or left. setUp seeds the first and second card sets with ten levels each, only the first
 * open, and resets the static win streak. Every test therefore starts from the same progress. Taps
 * are sent as down and up motion events at computed positions, so the list's item-touch handling
 * and the boards' own touch handling both run.
 */
package lormeza.braingames.memorymatch.batra.finddiffrences;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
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
import java.util.List;

import lormeza.braingames.memorymatch.batra.R;
import lormeza.braingames.memorymatch.batra.TestSupport;
import unnamed.CardImages;
import unnamed.CardItem;
import unnamed.CardRepository;
import unnamed.QuotaStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindDifferencesTest {
    private CardRepository cards;

    @Before
    public void setUp() {
        cards = new CardRepository(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 10; i++) {
            // Each card gets a one-byte image array. Only index 0 gets status 1, so exactly one
            // level per set is open.
            cards.addToFirstSet(new CardItem(0, i == 0 ? 1 : 0, new byte[]{1}));
            cards.addToSecondSet(new CardItem(0, i == 0 ? 1 : 0, new byte[]{2}));
        }
        // winStreak is static, so a win in one test would otherwise carry into the next.
        FindDifferenceActivity.winStreak = 0;
    }

    private static SelectImageActivity levels(String section) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImageActivity.class).putExtra("section", section);
        return Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
    }

    /** A finger's tap on a level of the list. */
    private static Intent tap(SelectImageActivity select, int position) {
        // TestSupport.item lays the list out at 4000×4000, so every item has real bounds. The tap
        // lands at the item's centre in list coordinates. The result is null if the tap starts
        // nothing.
        RecyclerView list = select.findViewById(R.id.rv_profile);
        View item = TestSupport.item(list, position);
        touch(list, item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f);
        return shadowOf(select).getNextStartedActivity();
    }

    /** A finger's press and lift at one point of a view. */
    private static void touch(View view, float x, float y) {
        // Both events share one down time, and the up comes 50 ms later. That is well short of the
        // long-press timeout, so the gesture detector reads it as a single tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger's tap at the centre of a spot, which must lie inside its board. */
    private static void tapSpot(FindDifferenceActivity game, int boardId, int spotId) {
        View board = game.findViewById(boardId);
        View spot = game.findViewById(spotId);
        int[] boardAt = new int[2];
        int[] spotAt = new int[2];
        board.getLocationInWindow(boardAt);
        spot.getLocationInWindow(spotAt);
        // The spot's centre is converted to board coordinates by subtracting window positions. For
        // example, a board at (100,200) and a 40×40 spot at (150,260) give (70,80).
        float x = spotAt[0] - boardAt[0] + spot.getWidth() / 2f;
        float y = spotAt[1] - boardAt[1] + spot.getHeight() / 2f;
        // The assert makes sure the spot is laid out and its centre falls inside the board, so the
        // touch is not silently lost.
        assertTrue(spot.getHeight() > 0 && x < board.getWidth() && y < board.getHeight());
        touch(board, x, y);
        // Idling runs work the touch posted to the main looper before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FindDifferenceActivity playFirstLevel(String section) {
        return TestSupport.open(tap(levels(section), 0), FindDifferenceActivity.class);
    }

    @Test
    public void savingALevelChangesItsOwnRowAlone() {
        // Only level 3 is changed and saved. Levels 2 and 4, and level 3 of the medium set, must
        // keep status 0, which shows the save touches one row of one set.
        List<CardItem> easy = cards.getEasyCards();
        easy.get(3).setStars(1);
        easy.get(3).setUnlocked(1);

        cards.saveEasy(easy.get(3));

        List<CardItem> saved = cards.getEasyCards();
        assertEquals(1, saved.get(3).getStars());
        assertEquals(1, saved.get(3).getStatus());
        assertEquals(0, saved.get(2).getStatus());
        assertEquals(0, saved.get(4).getStatus());
        assertEquals(0, cards.getMediumCards().get(3).getStatus());
    }

    @Test
    public void theLevelListShowsOpenAndLockedLevelsAndOpensAnOpenOne() {
        SelectImageActivity select = levels("medium");
        RecyclerView list = select.findViewById(R.id.rv_profile);

        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("2", ((TextView) TestSupport.item(list, 1).findViewById(R.id.level_number)).getText().toString());
        // The tile backgrounds mark level 1 as open and level 2 as locked. Tapping the locked one
        // starts nothing.
        assertEquals(R.drawable.level_normal, shadowOf(TestSupport.item(list, 0).findViewById(R.id.level_background).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.level_lock, shadowOf(TestSupport.item(list, 1).findViewById(R.id.level_background).getBackground()).getCreatedFromResId());
        assertNull(tap(select, 1));
        Intent level = tap(select, 0);
        assertEquals(FindDifferenceActivity.class.getName(), level.getComponent().getClassName());
        assertEquals(0, level.getIntExtra("position", -1));
        assertEquals("medium", level.getStringExtra("section"));
    }

    @Test
    public void findingAllFiveShowsTheWinDialogUnlocksTheNextLevelAndPaysOnNext() {
        FindDifferenceActivity game = playFirstLevel("easy");
        // 15.5 seconds of looper time shows "0:15", so the clock shows whole elapsed seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15500));
        assertEquals("0:15", ((TextView) game.findViewById(R.id.timer)).getText().toString());

        // The five spots are found on alternating boards. Finding spot 1 on image1 draws the ring
        // on its counterpart img_diff_1.
        tapSpot(game, R.id.image1, R.id.img_1);
        assertEquals(R.drawable.ring, shadowOf(((ImageView) game.findViewById(R.id.img_diff_1)).getDrawable()).getCreatedFromResId());
        tapSpot(game, R.id.image2, R.id.img_diff_2);
        tapSpot(game, R.id.image1, R.id.img_3);
        tapSpot(game, R.id.image2, R.id.img_diff_4);
        assertEquals("4/5", ((TextView) game.findViewById(R.id.txt_total_find)).getText().toString());
        tapSpot(game, R.id.image1, R.id.img_5);

        assertEquals("5/5", ((TextView) game.findViewById(R.id.txt_total_find)).getText().toString());
        Dialog win = ShadowDialog.getLatestDialog();
        assertTrue(win.isShowing());
        // The win text sits in the first child of the next button's parent and must mention "20
        // seconds".
        assertTrue(((TextView) ((android.view.ViewGroup) win.findViewById(R.id.bt_next).getParent()).getChildAt(0))
                .getText().toString().contains("20 seconds"));
        // Winning sets the level's star and unlocks level 2. It records 4 earned points, but coins
        // are not paid yet.
        assertEquals(1, cards.getEasyCards().get(0).getStars());
        assertEquals(1, cards.getEasyCards().get(1).getStatus());
        assertEquals(4, CardImages.getEarnedPoints(game));

        // Only the next button pays: coins and total points both become 4, and it starts level
        // position 1 of the same section.
        win.findViewById(R.id.bt_next).performClick();

        assertEquals(4, new QuotaStore(game).getCoins());
        assertEquals(4, CardImages.getTotalPoints(game));
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals("easy", next.getStringExtra("section"));
    }

    @Test
    public void threeMissesShowTheLoseDialog() {
        FindDifferenceActivity game = playFirstLevel("easy");
        View board = game.findViewById(R.id.image1);

        // Three down events at (5,5) on the first board each count as a miss. Only down events are
        // sent, yet three are enough to lose.
        for (int miss = 0; miss < 3; miss++) {
            long now = SystemClock.uptimeMillis();
            board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        }

        Dialog lose = ShadowDialog.getLatestDialog();
        assertTrue(lose.isShowing());
        // Retry restarts the same level at position 0, and a lost level pays no coins.
        lose.findViewById(R.id.bt_retry).performClick();
        Intent retry = shadowOf(game).getNextStartedActivity();
        assertEquals(FindDifferenceActivity.class.getName(), retry.getComponent().getClassName());
        assertEquals(0, retry.getIntExtra("position", -1));
        assertEquals(0, new QuotaStore(game).getCoins());
    }

    @Test
    public void leavingMidLevelStopsTheClock() {
        FindDifferenceActivity game = playFirstLevel("easy");
        TextView clock = game.findViewById(R.id.timer);

        // Back asks for confirmation. The positive button finishes the game, and the clock text
        // must not change over the next 3 seconds of looper time.
        game.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String shown = clock.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(game.isFinishing());
        assertEquals(shown, clock.getText().toString());
    }
}
