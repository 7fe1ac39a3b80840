/*
 * Plays the water-measuring puzzle opened from water_levelActivity. The level screen turns the
 * current tile into an Intent carrying the PuzzleLevel, the one-based level number, a flag for
 * whether it is the current level, and the lowest move count. Game is then started from that
 * Intent. In the tests, a tube is selected by clicking its view inside game_tubes; then fill or
 * empty acts on it, or a tap on another tube pours into that tube. Solving updates QuotaStore's
 * water level and adds a row to HighScoreStore, which scores() reads back. setUp clears nothing,
 * so each test depends on Robolectric's fresh application data.
 */
package lormeza.braingames.memorymatch.batra.water_quiz;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import lormeza.braingames.memorymatch.batra.R;
import lormeza.braingames.memorymatch.batra.TestSupport;
import unnamed.HighScore;
import unnamed.HighScoreStore;
import unnamed.PuzzleLevel;
import unnamed.QuotaStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaterGameTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Tube views are the children of game_tubes in tube-index order.
     */
    private static void tapTube(Game game, int tube) {
        ((ViewGroup) game.findViewById(R.id.game_tubes)).getChildAt(tube).performClick();
    }

    private List<HighScore> scores() {
        HighScoreStore store = new HighScoreStore(context);
        // open() is called before reading the scores.
        store.open();
        return store.getScores();
    }

    @Test
    public void theCurrentLevelOpensTheGameWithTheSolversCount() {
        water_levelActivity levels = Robolectric.setupActivity(water_levelActivity.class);

        // With no stored water level, tile 1 is locked and tile 0 is the current tile.
        assertNull(TestSupport.tapTile(levels, 1));
        Intent game = TestSupport.tapTile(levels, 0);

        assertEquals(Game.class.getName(), game.getComponent().getClassName());
        // Tile 0 carries level number 1, is flagged as current, has a 3-tube puzzle and a lowest
        // count of 2.
        assertEquals(2, game.getIntExtra("LowestMoveCount", 0));
        assertEquals(1, game.getIntExtra("LevelNumber", 0));
        assertTrue(game.getBooleanExtra("LevelVALUE", false));
        assertEquals(3, ((PuzzleLevel) game.getSerializableExtra("Scenario")).getTubeCount());
    }

    @Test
    public void solvingTheCurrentLevelRaisesTheStoredLevelAndSavesTheScore() {
        Game game = TestSupport.open(TestSupport.tapTile(Robolectric.setupActivity(water_levelActivity.class), 0), Game.class);

        // Fill tube 1, then pour it into tube 0. That is two moves, matching the lowest count of
        // 2.
        tapTube(game, 1);
        game.findViewById(R.id.game_fill).performClick();
        tapTube(game, 1);
        tapTube(game, 0);

        assertEquals("Solved in 2 moves. The lowest is 2.", ((TextView) game.findViewById(R.id.game_result_text)).getText().toString());
        // Solving the current level raises the stored level from 0 to 1. The score row gets rating
        // 1.0, the lowest count over moves made (2 / 2).
        assertEquals(1, QuotaStore.getWaterLevel(context));
        HighScore score = scores().get(0);
        assertEquals(1, score.getLevel());
        assertEquals(2, score.getMoves());
        assertEquals(1.0, score.getRating(), 0.0);

        game.findViewById(R.id.game_levels).performClick();
        assertEquals(water_levelActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void solvingAClearedLevelAgainKeepsTheStoredLevel() {
        // With the stored level at 3, tile 0 is a replay, so LevelVALUE is false.
        QuotaStore.setWaterLevel(context, 3);
        Intent replay = TestSupport.tapTile(Robolectric.setupActivity(water_levelActivity.class), 0);
        assertFalse(replay.getBooleanExtra("LevelVALUE", true));
        Game game = TestSupport.open(replay, Game.class);

        tapTube(game, 0);
        game.findViewById(R.id.game_fill).performClick();
        // Filling and then emptying tube 0 adds two moves and leaves it at "0/3", its amount over
        // its capacity.
        tapTube(game, 0);
        game.findViewById(R.id.game_empty).performClick();
        assertEquals("0/3", ((TextView) ((ViewGroup) game.findViewById(R.id.game_tubes)).getChildAt(0)).getText().toString());
        tapTube(game, 1);
        game.findViewById(R.id.game_fill).performClick();
        tapTube(game, 1);
        tapTube(game, 0);

        // Two wasted moves plus the two-move solution make 4 moves. The rating falls to 0.5 (2 /
        // 4), and the stored level stays at 3 because this was a replay.
        assertEquals("Moves: 4", ((TextView) game.findViewById(R.id.game_moves)).getText().toString());
        assertEquals(3, QuotaStore.getWaterLevel(context));
        assertEquals(0.5, scores().get(0).getRating(), 0.0);
    }
}
