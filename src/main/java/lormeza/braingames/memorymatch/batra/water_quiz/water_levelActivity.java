/*
 * Shows ten water-quiz level tiles in a two-row grid that scrolls sideways, and colors each tile
 * by comparing its index with the progress value from QuotaStore.getWaterLevel. Tapping a tile at
 * or below that value builds a fixed PuzzleLevel, runs MoveSolver.solve() on its tubes, puts both
 * into an Intent for Game, closes this screen and starts Game. onCreate attaches the adapter first
 * and fills the shared levels list afterwards. The adapter holds the same list object, so the
 * refresh call at the end of populateLevels is what makes the tiles appear. Back goes to
 * MainActivity instead.
 */
package lormeza.braingames.memorymatch.batra.water_quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lormeza.braingames.memorymatch.batra.MainActivity;
import lormeza.braingames.memorymatch.batra.R;

import unnamed.BaseActivity;
import unnamed.MoveSolver;
import unnamed.PuzzleLevel;
import unnamed.QuotaStore;
import unnamed.Tube;

/**
 * Level picker screen; the inner adapter reaches this activity's finish, startActivity and
 * getResources, so adapter and screen cannot be separated without passing the activity along.
 */
public class water_levelActivity extends BaseActivity {

    /**
     * Shows the stored progress plus one, so it counts from 1 while tile positions count from 0.
     */
    private TextView levelNumberText;
    private RecyclerView recyclerView;
    private LevelAdapter adapter;
    /**
     * The same list object is handed to LevelAdapter, so appending here changes what the adapter
     * reports through getItemCount.
     */
    private List<LevelItem> levels = new ArrayList<>();
    private LinearLayout questionOverlay;
    private QuotaStore levelProgress;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_quiz_level_activity);
        // Fullscreen is set right after the layout is inflated, before any views are looked up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The helper from BaseActivity is opened before QuotaStore is built and before progress is
        // read below.
        getHelper().open();
        levelProgress = new QuotaStore(this);
        recyclerView =  findViewById(R.id.recycler_view);
        questionOverlay = findViewById(R.id.QuestionOverLayout);

        adapter = new LevelAdapter(this, levels);
        // Span count 2 with HORIZONTAL orientation gives two rows that scroll sideways; the ten
        // tiles fill five columns, with positions running down each column first.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getApplicationContext(),2,GridLayoutManager.HORIZONTAL,false);

        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        levelNumberText = findViewById(R.id.num1);
        // Worked example: a stored value of 2 shows "3", which is the tile at position 2 that
        // onBindViewHolder marks as the current level.
        levelNumberText.setText(String.valueOf(QuotaStore.getWaterLevel(this)+1));
        // Runs after setAdapter, so the grid is briefly bound to an empty list and relies on the
        // refresh at the end of populateLevels.
        populateLevels();
    }
    /**
     * Appends ten items with empty labels, since onBindViewHolder replaces each title with
     * position + 1. The item count sets the tile count, but the click handler only has branches
     * for positions 0 to 9, so an eleventh item would show a tile that does nothing when tapped.
     */
    private void populateLevels()
    {
        LevelItem level = new LevelItem("");
        levels.add(level);

        level = new LevelItem("");
        levels.add(level);
        level = new LevelItem("");
        levels.add(level);
        level = new LevelItem("");
        levels.add(level);
        level = new LevelItem("");
        levels.add(level);
        level = new LevelItem("");
        levels.add(level);
        level = new LevelItem("");
        levels.add(level);
        level = new LevelItem("");
        levels.add(level);
        level = new LevelItem("");
        levels.add(level);
        level = new LevelItem("");
        levels.add(level);
        // The adapter was attached before these items were added, so without this call the
        // RecyclerView would not show the new rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Inner, non-static adapter; it reads progress and launches Game through the enclosing
     * activity instance.
     */
    public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHolder> {
        private List<LevelItem> levels;
        Context context;
        private final QuotaStore progress;
        /**
         * Caches the title text and the lllock container so binding does not search the row again;
         * the click listener is set on the container, not on the row root.
         */
        public class LevelViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public LinearLayout levelBackground;
            public LevelViewHolder(View view) {
                super(view);
                title =  view.findViewById(R.id.title);
                levelBackground =  view.findViewById(R.id.lllock);
            }
        }
        public LevelAdapter(Context con, List<LevelItem> levels) {
            this.context = con;
            this.levels = levels;
            progress = new QuotaStore(this.context);
        }
        @Override
        public LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View cakeView = inflater.inflate(R.layout.level_list_row, parent, false);

            return new LevelViewHolder(cakeView);
        }
        @Override
        public void onBindViewHolder(LevelViewHolder holder, int position) {
            final LevelItem level = levels.get(position);
            holder.title.setText(level.getLabel());
            // Progress is read again on every bind, so a tile that is rebound after progress
            // changes shows the new state. The listener below captures this value, not the value
            // at tap time.
            final int unlocked = QuotaStore.getWaterLevel(water_levelActivity.this);
            // Positions below the progress value get the normal background, and all others start
            // locked. The title is set to position + 1 in every branch.
            if (position < unlocked) {
                holder.levelBackground.setBackground(getResources().getDrawable(R.drawable.level_normal));
                holder.title.setText(String.valueOf(position + 1));
            } else {
                holder.levelBackground.setBackground(getResources().getDrawable(R.drawable.level_lock));
                holder.title.setText(String.valueOf(position + 1));
            }
            // Overrides the locked background for the current level. With unlocked = 2, positions
            // 0 and 1 are normal, position 2 turns from lock back to normal, and positions 3 to 9
            // stay locked.
            if(position == unlocked){
                holder.levelBackground.setBackground(getResources().getDrawable(R.drawable.level_normal));
                holder.title.setText(String.valueOf(position+1));
            }
            // Finished levels start with LevelVALUE false, the current level with true; locked levels do nothing.
            holder.levelBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions above the captured progress value match neither this block nor the
                    // one below, so tapping them does nothing. If progress is 10 or more, all ten
                    // tiles take this block.
                    if(position<unlocked)
                    {
                        // finish only marks the screen to close; the startActivity call below
                        // still runs in this same handler, so Game opens and this screen does not
                        // stay behind it.
                        finish();
                        if (position == 0) {
                            Intent i = new Intent(water_levelActivity.this, Game.class);
                            // Level 1 uses three tubes. Every branch passes the number of tube
                            // slots it fills as the first PuzzleLevel argument and reuses the
                            // second argument as MoveSolver's second argument, so edit these
                            // together.
                            PuzzleLevel puzz = new PuzzleLevel(3, 2);
                            puzz.tubes[0] = new Tube(0, 3);
                            puzz.tubes[1] = new Tube(1, 5);
                            puzz.tubes[2] = new Tube(2, 7);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 2);
                            // putExtra only accepts an object as a Serializable or Parcelable, so
                            // PuzzleLevel must remain one of these for the "Scenario" key to work.
                            i.putExtra("Scenario", puzz);
                            // solve() runs right here on the UI thread, before Game starts, so a
                            // large level delays the tap response until the solver returns.
                            i.putExtra("LowestMoveCount", ms.solve());
                            // LevelNumber is always position + 1, which matches the number shown
                            // on the tile.
                            i.putExtra("LevelNumber", 1);
                            i.putExtra("LevelVALUE", false);
                            startActivity(i);
                        }
                        else if (position == 1) {
                            Intent i = new Intent(water_levelActivity.this, Game.class);
                            // Levels 2 and 3 both use two tubes with 4 as the shared second
                            // argument; only the first tube's value differs, 3 versus 8.
                            PuzzleLevel puzz = new PuzzleLevel(2, 4);
                            puzz.tubes[0] = new Tube(0, 3);
                            puzz.tubes[1] = new Tube(1, 5);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 4);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 2);
                            i.putExtra("LevelVALUE", false);
                            startActivity(i);
                        }

                        else if (position == 2) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(2, 4);
                            puzz.tubes[0] = new Tube(0, 8);
                            puzz.tubes[1] = new Tube(1, 5);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 4);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 3);
                            i.putExtra("LevelVALUE", false);
                            startActivity(i);
                        }
                        else if (position == 3) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(2, 5);
                            puzz.tubes[0] = new Tube(0, 11);
                            puzz.tubes[1] = new Tube(1, 7);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 5);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 4);
                            i.putExtra("LevelVALUE", false);
                            startActivity(i);
                        }
                        else if (position == 4) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(2, 8);
                            puzz.tubes[0] = new Tube(0, 11);
                            puzz.tubes[1] = new Tube(1, 9);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 8);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 5);
                            i.putExtra("LevelVALUE", false);
                            startActivity(i);
                        }
                        else if (position == 5) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            // Level 6 returns to three tubes with 11 as the shared second
                            // argument.
                            PuzzleLevel puzz = new PuzzleLevel(3, 11);
                            puzz.tubes[0] = new Tube(0, 8);
                            puzz.tubes[1] = new Tube(1, 14);
                            puzz.tubes[2] = new Tube(2, 7);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 11);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 6);
                            i.putExtra("LevelVALUE", false);
                            startActivity(i);
                        }
                        else if (position == 6) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(2, 4);
                            puzz.tubes[0] = new Tube(0, 8);
                            puzz.tubes[1] = new Tube(1, 13);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 4);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 7);
                            i.putExtra("LevelVALUE", false);
                            startActivity(i);
                        }
                        else if (position == 7) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(3, 11);
                            puzz.tubes[0] = new Tube(0, 12);
                            puzz.tubes[1] = new Tube(1, 5);
                            puzz.tubes[2] = new Tube(2, 5);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 11);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 8);
                            i.putExtra("LevelVALUE", false);
                            startActivity(i);
                        }
                        else if (position == 8) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            // Levels 9 and 10 are the only ones with four tubes, so their
                            // PuzzleLevel first argument is 4 and indices 0 to 3 are filled.
                            PuzzleLevel puzz = new PuzzleLevel(4, 19);
                            puzz.tubes[0] = new Tube(0, 12);
                            puzz.tubes[1] = new Tube(1, 5);
                            puzz.tubes[2] = new Tube(2, 22);
                            puzz.tubes[3] = new Tube(3, 17);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 19);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 9);
                            i.putExtra("LevelVALUE", false);
                            startActivity(i);
                        }
                        else if (position == 9) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(4, 21);
                            puzz.tubes[0] = new Tube(0, 12);
                            puzz.tubes[1] = new Tube(1, 19);
                            puzz.tubes[2] = new Tube(2, 30);
                            puzz.tubes[3] = new Tube(3, 23);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 21);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 10);
                            i.putExtra("LevelVALUE", false);
                            startActivity(i);
                        }

                    }

                    // Repeats the same ten puzzles as the block above for the current level. The
                    // two blocks must stay identical apart from the LevelVALUE flag, or replaying
                    // a finished level would load a different puzzle.
                    if(position == unlocked){
                        // Same ordering as above: the screen is marked to close, then Game is
                        // started with the matching extras.
                        finish();
                        if (position == 0) {
                            Intent i = new Intent(water_levelActivity.this, Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(3, 2);
                            puzz.tubes[0] = new Tube(0, 3);
                            puzz.tubes[1] = new Tube(1, 5);
                            puzz.tubes[2] = new Tube(2, 7);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 2);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 1);
                            i.putExtra("LevelVALUE", true);
                            startActivity(i);
                        }
                        else if (position == 1) {
                            Intent i = new Intent(water_levelActivity.this, Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(2, 4);
                            puzz.tubes[0] = new Tube(0, 3);
                            puzz.tubes[1] = new Tube(1, 5);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 4);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 2);
                            i.putExtra("LevelVALUE", true);
                            startActivity(i);
                        }

                        else if (position == 2) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(2, 4);
                            puzz.tubes[0] = new Tube(0, 8);
                            puzz.tubes[1] = new Tube(1, 5);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 4);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 3);
                            i.putExtra("LevelVALUE", true);
                            startActivity(i);
                        }
                        else if (position == 3) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(2, 5);
                            puzz.tubes[0] = new Tube(0, 11);
                            puzz.tubes[1] = new Tube(1, 7);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 5);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 4);
                            i.putExtra("LevelVALUE", true);
                            startActivity(i);
                        }
                        else if (position == 4) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(2, 8);
                            puzz.tubes[0] = new Tube(0, 11);
                            puzz.tubes[1] = new Tube(1, 9);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 8);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 5);
                            i.putExtra("LevelVALUE", true);
                            startActivity(i);
                        }
                        else if (position == 5) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(3, 11);
                            puzz.tubes[0] = new Tube(0, 8);
                            puzz.tubes[1] = new Tube(1, 14);
                            puzz.tubes[2] = new Tube(2, 7);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 11);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 6);
                            i.putExtra("LevelVALUE", true);
                            startActivity(i);
                        }
                        else if (position == 6) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(2, 4);
                            puzz.tubes[0] = new Tube(0, 8);
                            puzz.tubes[1] = new Tube(1, 13);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 4);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 7);
                            i.putExtra("LevelVALUE", true);
                            startActivity(i);
                        }
                        else if (position == 7) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(3, 11);
                            puzz.tubes[0] = new Tube(0, 12);
                            puzz.tubes[1] = new Tube(1, 5);
                            puzz.tubes[2] = new Tube(2, 5);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 11);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 8);
                            i.putExtra("LevelVALUE", true);
                            startActivity(i);
                        }
                        else if (position == 8) {
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(4, 19);
                            puzz.tubes[0] = new Tube(0, 12);
                            puzz.tubes[1] = new Tube(1, 5);
                            puzz.tubes[2] = new Tube(2, 22);
                            puzz.tubes[3] = new Tube(3, 17);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 19);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 9);
                            i.putExtra("LevelVALUE", true);
                            startActivity(i);
                        }
                        else if (position == 9) {
                            // Last defined level; position 9 is the highest index that has a
                            // puzzle in either block.
                            Intent i = new Intent(water_levelActivity.this,  Game.class);
                            PuzzleLevel puzz = new PuzzleLevel(4, 21);
                            puzz.tubes[0] = new Tube(0, 12);
                            puzz.tubes[1] = new Tube(1, 19);
                            puzz.tubes[2] = new Tube(2, 30);
                            puzz.tubes[3] = new Tube(3, 23);
                            MoveSolver ms = new MoveSolver(puzz.tubes, 21);
                            i.putExtra("Scenario", puzz);
                            i.putExtra("LowestMoveCount", ms.solve());
                            i.putExtra("LevelNumber", 10);
                            i.putExtra("LevelVALUE", true);
                            startActivity(i);
                        }

                    }

                }
            });
        }

        /**
         * Returns the size of the shared list, so the grid shows exactly as many tiles as
         * populateLevels added.
         */
        @Override
        public int getItemCount() {
            return levels.size();
        }
    }

    /**
     * Item type for the grid; only label is ever read, through getLabel.
     */
    public class LevelItem {
        private String label;
        private String subtitle;
        private String detail;
        /**
         * Only the title argument supplies a value; subtitle and detail receive nothing from the
         * caller.
         */
        public LevelItem(String title) {
            this.label = title;
            this.subtitle = subtitle;
            this.detail = detail;
        }
        /**
         * Returns the label given at construction, which is empty for every item created in
         * populateLevels.
         */
        public String getLabel() {
            return label;
        }
    }


    /**
     * Does not call super.onBackPressed, so the default back behavior is replaced entirely by the
     * explicit navigation below.
     */
    @Override
    public void onBackPressed() {
        // Back opens MainActivity and closes this screen.
        startActivity(new Intent(water_levelActivity.this, MainActivity.class));
        // Called after startActivity so that MainActivity is already requested when this screen
        // closes.
        finish();

    }
}
