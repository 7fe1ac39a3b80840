/*
 * Shows the sentence quiz level map: twenty numbered tiles in a two-row grid that scrolls
 * sideways, unlocked according to stored sentence progress. onCreate shows the next level number,
 * builds the adapter and grid, asks GameManager to load the English grammar questions, and then
 * fills the shared item list. The adapter reads QuotaStore on every bind to work out the single
 * playable tile. A tap on that tile starts TSD_OuestioinAnswerActivty with game set to sentences.
 * Unlike the maths level screen, it has no first-run time flag.
 */
package lormeza.braingames.memorymatch.batra.quiz;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lormeza.braingames.memorymatch.batra.MainActivity;
import lormeza.braingames.memorymatch.batra.R;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.GameManager;
import unnamed.QuotaStore;

public class sentences_levelActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private sentences_levelActivity.SentencesLevelAdapter adapter;
    /**
     * The adapter keeps a reference to this same list. addLevels adds to it after the adapter is
     * attached, and then notifies the adapter.
     */
    private List<sentences_levelActivity.SentencesLevelItem> levelItems;
    private GameManager gameManager;

    private LinearLayout questionOverlay;

    DatabaseHelper dataHelper;

    private TextView levelLabel;

    private QuotaStore progress;

    public sentences_levelActivity() {
        levelItems = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen uses the maths_blank_level_activity layout. It must still provide
        // recycler_view, QuestionOverLayout and num1, or the casts and setText below fail.
        setContentView(R.layout.maths_blank_level_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        progress = new QuotaStore(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        questionOverlay = (LinearLayout) findViewById(R.id.QuestionOverLayout);
        levelLabel = (TextView) findViewById(R.id.num1);
        // Sentence progress is stored apart from maths progress. The label adds one, so a stored 0
        // shows as 1.
        int levelNo = QuotaStore.getSentenceNo(this);
        levelLabel.setText(String.valueOf(levelNo + 1));
        adapter = new sentences_levelActivity.SentencesLevelAdapter(this, levelItems);
        // Two rows scrolling sideways. The twenty tiles take ten columns.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        gameManager = GameManager.getInstance(this);
        try {
            // On IOException the stack trace is printed and dataHelper stays null. The rest of
            // onCreate still runs.
            dataHelper = new DatabaseHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // If loading fails, the error is only printed and the tiles are still built.
            gameManager.getQuestionLoader().loadEnglishGrammar(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Must stay after setAdapter, because addLevels calls notifyDataSetChanged on the adapter.
        addLevels();
    }



    /**
     * Always adds twenty items, which matches the largest unlocked index of 19. Item text is not
     * what the tiles display, since bindLevel titles each tile by position.
     */
    private void addLevels() {

        sentences_levelActivity.SentencesLevelItem item = new sentences_levelActivity.SentencesLevelItem("");
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        item = new sentences_levelActivity.SentencesLevelItem();
        levelItems.add(item);

        adapter.notifyDataSetChanged();


    }

    @Override
    public void onBackPressed() {
        // Goes to MainActivity explicitly and finishes this screen, so back never returns to
        // whatever screen came before.
        startActivity(new Intent(sentences_levelActivity.this, MainActivity.class));
        finish();
    }

    public class SentencesLevelItem {
        private String text;
        private String secondaryText;
        private String tertiaryText;

        public SentencesLevelItem() {
        }

        public SentencesLevelItem(String text) {
            this.text = text;
            secondaryText = secondaryText;
            tertiaryText = tertiaryText;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Only SentencesLevelHolder instances come from inflateRow, which keeps the cast in
     * onBindViewHolder valid.
     */
    public class SentencesLevelAdapter extends RecyclerView.Adapter {
        /**
         * Shared by all bound tiles and their click listeners. Each bind overwrites it. A stored
         * value outside 1 to 100 leaves the previous value, which is 0 for a new adapter.
         */
        public int unlockedLevel;
        Context context;
        private List<sentences_levelActivity.SentencesLevelItem> levels;
        private final QuotaStore progressStore;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateRow(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindLevel((sentences_levelActivity.SentencesLevelAdapter.SentencesLevelHolder) holder, position);
        }

        public SentencesLevelAdapter(Context context, List<sentences_levelActivity.SentencesLevelItem> levels) {
            this.context = context;
            this.levels = levels;
            this.progressStore = new QuotaStore(this.context);
        }

        public sentences_levelActivity.SentencesLevelAdapter.SentencesLevelHolder inflateRow(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.level_list_row, parent, false);
            return new sentences_levelActivity.SentencesLevelAdapter.SentencesLevelHolder(v);
        }

        public void bindLevel(sentences_levelActivity.SentencesLevelAdapter.SentencesLevelHolder holder, final int position) {
            final sentences_levelActivity.SentencesLevelItem range = levels.get(position);
            holder.title.setText(range.getText());


            // Map the stored progress to the index of the current playable level
            int level = QuotaStore.getSentenceNo(sentences_levelActivity.this);
            // Groups stored progress in fives: 1 to 5 gives 0, 6 to 10 gives 1, and so on up to 96
            // to 100, which gives 19. For example, a stored 7 gives 1.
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

            // For index 1 (a stored 6 to 10), tile 1 is drawn normal and tiles 2 to 20 are locked.
            // Every title is position + 1.
            if (position < unlockedLevel) {
                holder.lockView.setBackground(getResources().getDrawable
                        (R.drawable.level_normal));
                holder.title.setText(String.valueOf(position + 1));
            } else {
                holder.lockView.setBackground(getResources().getDrawable
                        (R.drawable.level_lock));
                holder.title.setText(String.valueOf(position + 1));
            }
            // Opens the current tile after the branch above locked it. For index 1, tile 2 becomes
            // normal too.
            if (position == unlockedLevel) {
                holder.lockView.setBackground(getResources().getDrawable
                        (R.drawable.level_normal));
                holder.title.setText(String.valueOf(position + 1));
            }


            // position is captured per tile, but unlockedLevel is read only on click. That means
            // the comparison uses whatever the most recent bind computed. Other tiles ignore taps.
            holder.lockView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == unlockedLevel) {
                        Intent intent = new Intent(sentences_levelActivity.this, TSD_OuestioinAnswerActivty.class);
                        // Sends "sentences" under the same "game" key that the maths screen uses
                        // for "maths".
                        intent.putExtra("game", "sentences");
                        startActivity(intent);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return levels.size();
        }

        public class SentencesLevelHolder extends RecyclerView.ViewHolder {

            public TextView title;
            public LinearLayout lockView;

            public SentencesLevelHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
                // The row layout shared with the maths screen must contain title and lllock.
                // Clicks are registered on lllock.
                lockView = (LinearLayout) view.findViewById(R.id.lllock);
            }
        }
    }
}
