/*
 * Shows the maths quiz level map: a sideways-scrolling grid of twenty numbered tiles in two rows,
 * where stored maths progress decides which tile can be played. onCreate builds the views and the
 * adapter. It records a start value with the time tracker once, asks the shared GameManager to
 * load maths questions, and then fills the item list and notifies the adapter. Each time a tile is
 * bound, the adapter reads progress from QuotaStore again and turns it into an unlocked tile
 * index. Tapping exactly that tile opens TSD_OuestioinAnswerActivty with game set to maths. Back
 * always returns to MainActivity.
 */
package lormeza.braingames.memorymatch.batra.quiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lormeza.braingames.memorymatch.batra.MainActivity;
import lormeza.braingames.memorymatch.batra.R;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.GameManager;
import unnamed.QuotaStore;

public class maths_levelActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private maths_levelActivity.MathsLevelAdapter adapter;
    /**
     * addLevels fills this list. The adapter holds the same list object, so items added after the
     * adapter exists appear once notifyDataSetChanged runs.
     */
    private List<maths_levelActivity.MathsLevelItem> levelItems;
    private GameManager gameManager;

    /**
     * Holds the last value read by isTimeFlag. onCreate uses the method's return value, not this
     * field.
     */
    private boolean timeFlag;
    private LinearLayout questionOverlay;

    DatabaseHelper dataHelper;

    private TextView levelLabel;

    private QuotaStore progress;

    public maths_levelActivity() {
        levelItems = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_activity_level_gamify);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        progress = new QuotaStore(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        questionOverlay = (LinearLayout) findViewById(R.id.QuestionOverLayout);
        levelLabel = (TextView) findViewById(R.id.num1);

        // The adapter is built while the list is still empty. Its rows only appear after addLevels
        // runs at the end of onCreate.
        adapter = new maths_levelActivity.MathsLevelAdapter(this, levelItems);
        // The header shows the stored maths number plus one, so a stored 12 displays as 13.
        int levelNo = QuotaStore.getMathNo(this);
        levelLabel.setText(String.valueOf(levelNo + 1));
        
        // With spanCount 2 and HORIZONTAL, the grid has two rows and scrolls sideways. The twenty
        // tiles fill ten columns, one column at a time.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.HORIZONTAL, false);
       
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        gameManager = GameManager.getInstance(this);
        try {
            // If the constructor throws IOException, the error is only printed and dataHelper
            // stays null. onCreate still goes on to load questions and build the grid.
            dataHelper = new DatabaseHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The "Time" preference defaults to true. The first run therefore saves 10 as the first
        // time and then stores false, and later launches skip this block until the app's
        // preferences are cleared.
        if (isTimeFlag()) {
            gameManager.getTimeTracker().saveFirstTime(10);
            setTimeFlag(false);
        }

        try {
            // A loading failure is only printed, so the level grid is still shown.
            gameManager.getQuestionLoader().loadMaths(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This must come after setAdapter, because it ends by calling notifyDataSetChanged on that
        // adapter.
        addLevels();
    }

    public void setTimeFlag(boolean flag) {
        SharedPreferences sharedpreferences = getSharedPreferences("first", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("Time", flag);
        // commit writes synchronously, so any later isTimeFlag call, including one after a
        // restart, reads the stored value.
        editor.commit();
    }

    public boolean isTimeFlag() {
        SharedPreferences sharedpreferences = getSharedPreferences("first", Context.MODE_PRIVATE);
        timeFlag = sharedpreferences.getBoolean("Time", true);
        return timeFlag;
    }
    /**
     * Adds exactly twenty items, so getItemCount returns 20 and the tiles line up with the
     * unlocked indexes 0 to 19 below. Only the first item has text, an empty string. bindLevel
     * labels every tile by its position anyway.
     */
    private void addLevels() {

        maths_levelActivity.MathsLevelItem item = new maths_levelActivity.MathsLevelItem("");
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        item = new maths_levelActivity.MathsLevelItem();
        levelItems.add(item);

        adapter.notifyDataSetChanged();


    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity directly and closes this screen, instead of returning to whatever
        // screen came before.
        startActivity(new Intent(maths_levelActivity.this, MainActivity.class));
        finish();
    }

    public class MathsLevelItem {
        private String text;
        private String secondaryText;
        private String tertiaryText;

        public MathsLevelItem() {
        }

        public MathsLevelItem(String text) {
            this.text = text;
            secondaryText = secondaryText;
            tertiaryText = tertiaryText;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * This is a raw Adapter, but inflateRow only ever creates MathsLevelHolder, which keeps the
     * cast in onBindViewHolder valid.
     */
    public class MathsLevelAdapter extends RecyclerView.Adapter {
        /**
         * Index of the one tile that can be played. It is set again on every bind and read again
         * when a tile is clicked. It starts at 0 and keeps its last value when stored progress is
         * outside 1 to 100.
         */
        public int unlockedLevel;
        Context context;
        private List<maths_levelActivity.MathsLevelItem> levels;
        private final QuotaStore progressStore;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateRow(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindLevel((maths_levelActivity.MathsLevelAdapter.MathsLevelHolder) holder, position);
        }

        public MathsLevelAdapter(Context context, List<maths_levelActivity.MathsLevelItem> levels) {
            this.context = context;
            this.levels = levels;
            this.progressStore = new QuotaStore(this.context);
        }

        public maths_levelActivity.MathsLevelAdapter.MathsLevelHolder inflateRow(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.level_list_row, parent, false);
            return new maths_levelActivity.MathsLevelAdapter.MathsLevelHolder(v);
        }

        public void bindLevel(maths_levelActivity.MathsLevelAdapter.MathsLevelHolder holder, final int position) {
            final maths_levelActivity.MathsLevelItem range = levels.get(position);
            holder.title.setText(range.getText());

            // Map the stored progress to the index of the current playable level
            int level = QuotaStore.getMathNo(maths_levelActivity.this);
            // Each band of five stored values maps to one index, equal to (level - 1) / 5 for 1 to
            // 100. For example, a stored 12 falls in 11 to 15 and gives 2. A stored 0, a negative
            // value, or anything above 100 matches no branch.
            if (level>= 1 && level <= 5) {
                unlockedLevel = 0;
            } else if (level >= 6 && level <= 10) {
                unlockedLevel = 1;
            } else if (level >= 11 && level <= 15) {
                unlockedLevel = 2;
            } else if (level >= 16 && level <= 20) {
                unlockedLevel = 3;
            } else if (level >= 21 && level <= 25) {
                unlockedLevel = 4;
            } else if (level >= 26 && level <= 30) {
                unlockedLevel = 5;
            } else if (level >= 31 && level <= 35) {
                unlockedLevel = 6;
            } else if (level >= 36 && level <= 40) {
                unlockedLevel = 7;
            } else if (level >= 41 && level <= 45) {
                unlockedLevel = 8;
            } else if (level >= 46 && level <= 50) {
                unlockedLevel = 9;
            } else if (level >= 51 && level <= 55) {
                unlockedLevel = 10;
            }
            else if (level >= 56 && level <= 60) {
                unlockedLevel = 11;
            }
            else if (level >= 61 && level <= 65) {
                unlockedLevel = 12;
            }
            else if (level >= 66 && level <= 70) {
                unlockedLevel = 13;
            }
            else if (level >= 71 && level <= 75) {
                unlockedLevel = 14;
            }
            else if (level >= 76 && level <= 80) {
                unlockedLevel = 15;
            }
            else if (level >= 81 && level <= 85) {
                unlockedLevel = 16;
            }
            else if (level >= 86 && level <= 90) {
                unlockedLevel = 17;
            }
            else if (level >= 91 && level <= 95) {
                unlockedLevel = 18;
            }
            else if (level >= 96 && level <= 100) {
                unlockedLevel = 19;
            }

            // Tiles before the unlocked index get the normal background and the rest get the lock.
            // With unlockedLevel 2, tiles 1 and 2 look normal and tiles 3 to 20 look locked. The
            // title is always position + 1.
            if (position < unlockedLevel) {
                holder.lockView.setBackground(getResources().getDrawable
                        (R.drawable.level_normal));
                holder.title.setText(String.valueOf(position + 1));
            } else {
                holder.lockView.setBackground(getResources().getDrawable
                        (R.drawable.level_lock));
                holder.title.setText(String.valueOf(position + 1));
            }
            // Replaces the lock just set on the current tile, so in the example tile 3 also shows
            // as open.
            if (position == unlockedLevel) {
                holder.lockView.setBackground(getResources().getDrawable
                        (R.drawable.level_normal));
                holder.title.setText(String.valueOf(position + 1));
            }


            // The check reads the field when the tile is clicked, so it uses the index from the
            // most recent bind, not one fixed here. Taps on earlier or locked tiles do nothing.
            holder.lockView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == unlockedLevel) {
                        Intent intent = new Intent(maths_levelActivity.this, TSD_OuestioinAnswerActivty.class);
                        // The sentences screen sends "sentences" under this same key.
                        intent.putExtra("game", "maths");
                        startActivity(intent);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return levels.size();
        }

        public class MathsLevelHolder extends RecyclerView.ViewHolder {

            public TextView title;
            public LinearLayout lockView;

            public MathsLevelHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
                // Both ids must exist in level_list_row. The click listener and the background are
                // attached to lllock, not to the whole row.
                lockView = (LinearLayout) view.findViewById(R.id.lllock);
            }
        }
    }
}
