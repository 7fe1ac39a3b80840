/*
 * Checks that HighScoreStore keeps rows passed in as strings and returns them as HighScore objects
 * ordered by level and then by moves.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HighScoreStoreTest {

    @Test
    public void scoresAreListedByLevelThenMoves() {
        HighScoreStore store = new HighScoreStore(RuntimeEnvironment.getApplication());
        // Judged by the assertions, the first two arguments are moves and then level; this call
        // stores 12 moves at level 10.
        store.saveScore("12", "10", "2026-12-16", "0.75", "Player");
        store.saveScore("9", "2", "2026-12-16", "0.5", "Player");
        store.saveScore("6", "2", "2026-12-15", "1.0", "Player");

        List<HighScore> scores = store.getScores();

        // Level 10 comes after both level-2 rows, so levels are ordered as numbers, not as text.
        // Within level 2, 6 moves come before 9.
        assertEquals(3, scores.size());
        assertEquals(2, scores.get(0).getLevel());
        assertEquals(6, scores.get(0).getMoves());
        assertEquals(1.0, scores.get(0).getRating(), 0.0);
        assertEquals(9, scores.get(1).getMoves());
        assertEquals(10, scores.get(2).getLevel());
        assertEquals("2026-12-16", scores.get(2).getDate());
    }
}
