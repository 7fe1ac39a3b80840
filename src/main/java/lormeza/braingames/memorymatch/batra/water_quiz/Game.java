/*
 * Plays one water-pouring level whose tubes and target come in the serialized "Scenario"
 * PuzzleLevel. onCreate builds one button per tube, coloured by the tube's colour, and wires the
 * fill, empty and levels buttons. tubeClicked, move and refresh then share selectedTube, moves and
 * solved. Every completed action goes through move, which counts it, clears the selection, redraws
 * and ends the level once any tube holds exactly the target. levelSolved saves a score row through
 * the base activity's HighScoreStore and, for the current level, the level number in QuotaStore.
 */
package lormeza.braingames.memorymatch.batra.water_quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lormeza.braingames.memorymatch.batra.R;

import unnamed.BaseActivity;
import unnamed.PuzzleLevel;
import unnamed.QuotaStore;
import unnamed.Tube;

/**
 * One water level. The player picks a tube, then fills it from the tap, empties it, or picks
 * another tube to pour into; each counts one move. The level is solved when a tube holds the
 * target, the "Scenario" level's second number. Solving the current level ("LevelVALUE" true)
 * stores its number, which unlocks the next one.
 */
public class Game extends BaseActivity {
    /**
     * Colours past the fourth wrap round: tube colour 5 uses tube1.
     */
    private static final int[] TUBE_COLOURS = {R.color.tube0, R.color.tube1, R.color.tube2, R.color.tube3};

    private Tube[] tubes;
    private Button[] tubeButtons;
    private int target, lowestMoveCount, levelNumber, moves;
    private boolean currentLevel, solved;
    /**
     * -1 means no tube is picked; fill and empty do nothing until one is.
     */
    private int selectedTube = -1;
    private TextView movesText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_game);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        PuzzleLevel scenario = (PuzzleLevel) getIntent().getSerializableExtra("Scenario");
        tubes = scenario.tubes;
        target = scenario.getTubeCapacity();
        // -1 when the intent carries no lowest count; the value is shown and used in the score
        // ratio as given.
        lowestMoveCount = getIntent().getIntExtra("LowestMoveCount", -1);
        levelNumber = getIntent().getIntExtra("LevelNumber", 1);
        currentLevel = getIntent().getBooleanExtra("LevelVALUE", false);

        ((TextView) findViewById(R.id.game_target)).setText("Level " + levelNumber + ": get " + target + " units into one tube");
        ((TextView) findViewById(R.id.game_lowest)).setText("Lowest: " + lowestMoveCount + " moves");
        movesText = (TextView) findViewById(R.id.game_moves);

        LinearLayout tubesLayout = (LinearLayout) findViewById(R.id.game_tubes);
        tubeButtons = new Button[tubes.length];
        for (int i = 0; i < tubes.length; i++) {
            final int tube = i;
            tubeButtons[i] = new Button(this);
            tubeButtons[i].setBackgroundResource(TUBE_COLOURS[tubes[i].getColor() % TUBE_COLOURS.length]);
            tubeButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tubeClicked(tube);
                }
            });
            tubesLayout.addView(tubeButtons[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        findViewById(R.id.game_fill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filling sets the amount to the capacity even when the tube is already full, and
                // it still counts as a move.
                if (selectedTube != -1 && !solved) {
                    tubes[selectedTube].setAmount(tubes[selectedTube].getCapacity());
                    move();
                }
            }
        });
        findViewById(R.id.game_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTube != -1 && !solved) {
                    tubes[selectedTube].setAmount(0);
                    move();
                }
            }
        });
        findViewById(R.id.game_levels).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToLevels();
            }
        });
        refresh();
    }

    // A first tap picks a tube, a tap on it again drops it, and a tap on another pours into that.
    private void tubeClicked(int tube) {
        if (solved) {
            return;
        }
        // Covers the first pick and a second tap on the same tube: picking tube 2 sets
        // selectedTube to 2, tapping 2 again resets it to -1, and neither counts a move.
        if (selectedTube == -1 || selectedTube == tube) {
            selectedTube = selectedTube == tube ? -1 : tube;
            refresh();
        } else {
            // Pours from the picked tube into the tapped one and counts one move, whatever amount
            // pourInto moves.
            tubes[selectedTube].pourInto(tubes[tube]);
            move();
        }
    }

    private void move() {
        moves++;
        selectedTube = -1;
        refresh();
        // Checked after each move, so the level ends at the first move that leaves any tube at the
        // target; solved then blocks further taps.
        for (Tube tube : tubes) {
            if (tube.getAmount() == target) {
                levelSolved();
                return;
            }
        }
    }

    private void refresh() {
        for (int i = 0; i < tubes.length; i++) {
            tubeButtons[i].setText((i == selectedTube ? "> " : "") + tubes[i].getAmount() + "/" + tubes[i].getCapacity());
        }
        movesText.setText("Moves: " + moves);
    }

    private void levelSolved() {
        solved = true;
        // A fixed pattern with Locale.US keeps the saved date string the same whatever the device
        // locale.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // The ratio is lowestMoveCount / moves as a double: lowest 4, solved in 5 moves, saves
        // 0.8.
        getHelper().saveScore(String.valueOf(moves), String.valueOf(levelNumber), date,
                String.valueOf((double) lowestMoveCount / moves), "Player");
        // Only the current level stores its number; replaying an earlier level leaves the stored
        // level alone.
        if (currentLevel) {
            QuotaStore.setWaterLevel(this, levelNumber);
        }
        ((TextView) findViewById(R.id.game_result_text)).setText("Solved in " + moves + " moves. The lowest is " + lowestMoveCount + ".");
        findViewById(R.id.game_result).setVisibility(View.VISIBLE);
    }

    private void backToLevels() {
        startActivity(new Intent(this, water_levelActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        backToLevels();
    }
}
