/*
 * Level picker for one difficulty section, passed in the section extra as easy, medium or hard.
 * Each onResume reloads that section's cards from CardRepository into the static levels list, sets
 * a new adapter on a two-row horizontal grid, and shows the number of the last unlocked level.
 * Tapping a card with status 1 opens FindDifferenceActivity with its position and section and adds
 * one to launchCount; other cards ignore taps. Back goes through openLevel with backPressed set,
 * which finishes the screen.
 */
package lormeza.braingames.memorymatch.batra.finddiffrences;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lormeza.braingames.memorymatch.batra.R;

import unnamed.CardItem;
import unnamed.CardRepository;
import unnamed.LevelViewHolder;
import unnamed.RecyclerItemClickListener;

public class SelectImageActivity extends Activity {

    RecyclerView recyclerView;
    LevelAdapter adapter;
    /**
     * Static, so the list outlives this activity instance; the click listener reads it by
     * position, so it must match what the adapter shows.
     */
    public static List<CardItem> levels = new ArrayList<>();
    CardRepository levelManager;
    String section;
    /**
     * Static counter of level starts from this screen, kept for the life of the process across
     * screen instances.
     */
    public static int launchCount = 0;
    int position;
    private TextView numberText;
    boolean backPressed = false;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_select_image);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            levelManager = new CardRepository(this);

            // Matched ignoring case in loadLevels. For example, "Easy" loads the easy cards, while
            // any other text keeps whatever levels already held.
            section = getIntent().getStringExtra("section");
            recyclerView = (RecyclerView) findViewById(R.id.rv_profile);
            numberText = (TextView) findViewById(R.id.num1);
            // A span count of 2 with HORIZONTAL orientation lays the levels out in two rows that
            // scroll sideways.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);

            recyclerView.setHasFixedSize(true);

            recyclerView.setLayoutManager(gridLayoutManager);
            // Taps reach OnLevelClickListener through a touch listener on the whole RecyclerView,
            // not through click listeners on each row.
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new OnLevelClickListener()));

        } catch (Exception e) {
            e.toString();
        }
    }

    class OnLevelClickListener implements RecyclerItemClickListener.OnItemClickListener {

        @Override
        public void onItemClick (View view, int position) {

            if (levels.get(position).getStatus() == 1) {
                // Cleared before openLevel so a tap starts the level instead of finishing the
                // screen.
                backPressed = false;
                // Kept in the field because openLevel takes no arguments and reads the position
                // from there.
                SelectImageActivity.this.position = position;
                openLevel();

            }
        }

        @Override

        public void onItemLongClick (View view, int position) {

        }
    }

    @Override
    public void onBackPressed () {
        backPressed = true;
        openLevel();
    }

    public void openLevel () {
        if (backPressed) {
            finish();
        } else {
            Intent intent = new Intent(this, FindDifferenceActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("section", section);
            startActivity(intent);
            // Counted only when a level is started, not when the screen is left.
            launchCount = launchCount + 1;
        }
    }

    @Override
    protected void onResume () {
        super.onResume();

        // Reloading on each resume picks up status changes made while a level was open, such as a
        // newly unlocked card.
        loadLevels();
    }


    public void loadLevels () {
        if (section.equalsIgnoreCase("easy")) {
            levels = levelManager.getEasyCards();

        } else if (section.equalsIgnoreCase("medium")) {
            levels = levelManager.getMediumCards();

        } else if (section.equalsIgnoreCase("hard")) {
            levels = levelManager.getHardCards();

        }

        adapter = new LevelAdapter(this, levels);

        recyclerView.setAdapter(adapter);
        // Each unlocked card overwrites the text, so it ends on the highest one. For example,
        // statuses 1, 1, 0 give "2"; with none unlocked, the text is left unchanged.
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getStatus() == 1) {
                numberText.setText(String.valueOf(i + 1));
            }
        }

    }

    /**
     * Raw adapter type; onBindViewHolder casts holders back to LevelViewHolder.
     */
    public class LevelAdapter extends RecyclerView.Adapter {
        CardRepository levelManager;
        private List<CardItem> levels;
        private Context context;

        public LevelAdapter (Context context, List<CardItem> levels) {
            this.levels = levels;
            this.context = context;
            this.levelManager = new CardRepository(context);
        }


        @Override
        public int getItemCount () {
            return levels.size();
        }

        public LevelViewHolder createRow (ViewGroup parent, int viewType) {
            View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, null);
            LevelViewHolder viewHolder = new LevelViewHolder(viewItem);
            return viewHolder;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
            return createRow(parent, viewType);
        }

        @SuppressLint("WrongConstant")
        public void bindRow (LevelViewHolder holder, int position) {
            try {
                // Numbers are shown from 1 in both branches. Status 0 gets the lock drawable, and
                // any other status gets the normal one.
                if (levels.get(position).getStatus() == 0) {
                    holder.levelNumber.setText(String.valueOf(position + 1));
                    holder.levelBackground.setBackground(context.getResources().getDrawable(R.drawable.level_lock));
                } else {
                    holder.levelNumber.setText(String.valueOf(position + 1));
                    holder.levelBackground.setBackground(context.getResources().getDrawable(R.drawable.level_normal));
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder always builds a LevelViewHolder through
            // createRow.
            bindRow((LevelViewHolder) holder, position);
        }
    }

}
