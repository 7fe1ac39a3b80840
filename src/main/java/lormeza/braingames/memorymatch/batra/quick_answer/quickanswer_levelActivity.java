/*
 * Shows the quick-answer levels as a horizontal grid of twenty numbered tiles, two rows high, and
 * lets the player open any level up to the one saved as reached. onCreate builds the adapter over
 * the still-empty items list. populateLevels then adds twenty placeholder items and notifies the
 * adapter, so rows are only bound after that call. Each bind reads the saved quick-answer level
 * from QuotaStore and picks a normal or lock background. Tapping an open tile closes this screen
 * and starts QuickAnswerActivity with the tile's zero-based index and a flag telling whether it is
 * the current level.
 */
package lormeza.braingames.memorymatch.batra.quick_answer;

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
import unnamed.QuotaStore;

public class quickanswer_levelActivity extends BaseActivity{


    /**
     * The adapter holds the same list instance that the activity fills. It sees new items only
     * because populateLevels calls notifyDataSetChanged after adding them.
     */
    public class QuickLevelAdapter extends RecyclerView.Adapter<quickanswer_levelActivity.QuickLevelAdapter.QuickLevelViewHolder>{
        Context store;
        private final unnamed.QuotaStore levelStore;

        private List<QuickLevelItem> items;
        public class QuickLevelViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public LinearLayout lockLayout;
            public QuickLevelViewHolder(View view) {
                super(view);
                titleView = (TextView) view.findViewById(R.id.title);
                lockLayout = (LinearLayout) view.findViewById(R.id.lllock);
            }

        }

        public QuickLevelAdapter(Context context, List<QuickLevelItem> items)
        {
            store = context;
            this.items = items;
            levelStore = new unnamed.QuotaStore(store);
        }


        /**
         * The row is inflated with attachToRoot false because RecyclerView attaches the row to the
         * parent itself.
         */
        public QuickLevelViewHolder inflateRow(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.level_list_row, parent, false);
            return new QuickLevelViewHolder(view);
        }

        public void bindRow(final QuickLevelViewHolder holder, final int position)
        {
            final quickanswer_levelActivity.QuickLevelItem item = items.get(position);
            // The item text is an empty placeholder, and every branch below overwrites it with the
            // tile number.
            holder.titleView.setText(item.getText());

            // The saved level is read again on every bind, so a changed value shows only on rows
            // that are bound again. Example: a saved value of 3 gives tiles 1–3 (positions 0–2)
            // the normal background, tile 4 (position 3) the normal background as the current
            // level, and tiles 5–20 the lock background.
            final int currentLevelGroup = QuotaStore.getQuickAnsLevel(quickanswer_levelActivity.this);

            if(position < currentLevelGroup)
            {
                holder.lockLayout.setBackground(getResources().getDrawable(R.drawable.level_normal));
                holder.titleView.setText( String.valueOf(position+1) );
            }
            else
            {
                holder.lockLayout.setBackground(getResources().getDrawable(R.drawable.level_lock));
                holder.titleView.setText( String.valueOf(position+1) );


            }

            // This check runs after the if/else, so it replaces the lock background that the else
            // branch gave the one tile at the current level.
            if(position == currentLevelGroup)
            {
                holder.lockLayout.setBackground(getResources().getDrawable(R.drawable.level_normal));
                holder.titleView.setText( String.valueOf(position+1) );
            }





            // The listener keeps the position and saved level read at bind time. Tapping a tile
            // beyond the current level matches neither branch and does nothing.
            holder.lockLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(position < currentLevelGroup)
                    {
                        // The level screen is finished before the game starts, so it is not left
                        // on the back stack under QuickAnswerActivity.
                        finish();
                        Intent intent = new Intent(quickanswer_levelActivity.this, QuickAnswerActivity.class);
                        intent.putExtra("level_no", position);
                        // level_value is false for an earlier level and true, in the branch below,
                        // only for the tile at the current level.
                        intent.putExtra("level_value",false);
                        startActivity(intent);
                    }
                    else if(position == currentLevelGroup)
                    {
                        finish();
                        Intent intent = new Intent(quickanswer_levelActivity.this, QuickAnswerActivity.class);
                        intent.putExtra("level_no", position);
                        intent.putExtra("level_value",true);
                        startActivity(intent);
                    }
                }
            });

        }



        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(QuickLevelViewHolder holder, int position) {
            bindRow(holder, position);
        }
        @Override
        public QuickLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return inflateRow(parent, viewType);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickans_level_activity);

        // Maximise the window
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // Hide the action bar
        getSupportActionBar().hide();

        levelStore = new QuotaStore(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        questionOverLayout = (LinearLayout)findViewById(R.id.QuestionOverLayout);
        // The adapter is given the list while it is still empty. populateLevels fills that same
        // list at the end of onCreate.
        adapter = new QuickLevelAdapter(this,items);

        // There are two rows scrolling sideways, so the twenty tiles lay out in ten columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext()
                ,2
                ,GridLayoutManager.HORIZONTAL
                ,false);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        numberText = (TextView) findViewById(R.id.num1);
        // The stored level plus one is the same one-based number shown on the current-level tile.
        numberText.setText( String.valueOf(QuotaStore.getQuickAnsLevel(quickanswer_levelActivity.this)+1));
        populateLevels();
    }

    private List<QuickLevelItem> items = new ArrayList<QuickLevelItem>();
    private RecyclerView recyclerView;
    private quickanswer_levelActivity.QuickLevelAdapter adapter;
    private LinearLayout questionOverLayout;
    private TextView numberText;
    private QuotaStore levelStore;



    /**
     * This adds twenty items to whatever is already in the list. The list is never cleared, so
     * calling it again would give forty tiles.
     */
    private void populateLevels() {

        for(int j= 1; j<= 20; j++) {
            items.add(new QuickLevelItem(""));
        }
        adapter.notifyDataSetChanged();
    }


    public class QuickLevelItem {
        private String text;
        private String detailA;
        private String detailB;

        public QuickLevelItem(String text)
        {
            this.text = text;
            this.detailA = detailA;
            this.detailB = detailB;
        }

        public String getText()
        {
            return text;
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity and closes this screen.
        Intent mainIntent = new Intent(quickanswer_levelActivity.this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

}
