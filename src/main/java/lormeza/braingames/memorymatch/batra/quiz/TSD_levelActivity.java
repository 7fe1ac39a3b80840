/*
 * Quiz level screen that loads questions for the saved language and shows thirty level tiles in a
 * horizontal grid four rows high. onCreate connects the adapter to the shared items list and gets
 * the GameManager. It then creates a DatabaseHelper, saves a first-run time value once, and calls
 * the question-loader method for the language from QuotaStore. Only after that does populateLevels
 * add the placeholder tiles. Each bind turns the saved question number into a level group of five
 * questions and shows tiles up to that group as open. Only the group's own tile starts
 * TSD_OuestioinAnswerActivty; tapping any other tile shows a toast.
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
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lormeza.braingames.memorymatch.batra.MainActivity;
import lormeza.braingames.memorymatch.batra.R;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.GameManager;
import unnamed.QuotaStore;

public class TSD_levelActivity extends BaseActivity{


    /**
     * currentLevelGroup is one field shared by every row. Each bind overwrites it, and click
     * handlers read it when the tile is tapped, not at bind time.
     */
    public class QuizLevelAdapter extends RecyclerView.Adapter<TSD_levelActivity.QuizLevelAdapter.QuizLevelViewHolder>{
        Context context;
        /**
         * The field starts at 0. A question number outside 1–155 matches no range below and leaves
         * the value from the last bind, or 0 if none matched yet.
         */
        public int currentLevelGroup;
        private final unnamed.QuotaStore levelStore;

        private List<QuizLevelItem> items;
        public class QuizLevelViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public LinearLayout lockLayout;
            public QuizLevelViewHolder(View view) {
                super(view);
                titleView = (TextView) view.findViewById(R.id.title);
                lockLayout = (LinearLayout) view.findViewById(R.id.lllock);
            }

        }

        public QuizLevelAdapter(Context context, List<QuizLevelItem> items)
        {
            this.context = context;
            this.items = items;
            levelStore = new QuotaStore(this.context);
        }


        public QuizLevelViewHolder inflateRow(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.level_list_row, parent, false);
            return new QuizLevelViewHolder(view);
        }

        public void bindRow(final QuizLevelViewHolder holder, final int position)
        {
            final TSD_levelActivity.QuizLevelItem item = items.get(position);
            holder.titleView.setText(item.getText());

            // The saved question number is treated as one-based. The ranges below start at 1 and
            // go up in steps of five.
            final int currentQuestionNo = QuotaStore.getQuestionNo(TSD_levelActivity.this);


            // Every five questions make up one level
            if(currentQuestionNo >= 1 && currentQuestionNo <= 5)
            {
                currentLevelGroup = 0;
            }
            else if(currentQuestionNo >= 6 && currentQuestionNo <= 10)
            {
                currentLevelGroup = 1;
            }
            else if(currentQuestionNo >= 11 && currentQuestionNo <= 15)
            {
                currentLevelGroup = 2;
            }
            else if(currentQuestionNo >= 16 && currentQuestionNo <= 20)
            {
                currentLevelGroup = 3;
            }
            else if(currentQuestionNo >= 21 && currentQuestionNo <= 25)
            {
                currentLevelGroup = 4;
            }
            else if(currentQuestionNo >= 26 && currentQuestionNo <= 30)
            {
                currentLevelGroup = 5;
            }
            else if(currentQuestionNo >= 31 && currentQuestionNo <= 35)
            {
                currentLevelGroup = 6;
            }
            else if(currentQuestionNo >= 36 && currentQuestionNo <= 40)
            {
                currentLevelGroup = 7;
            }
            else if(currentQuestionNo >= 41 && currentQuestionNo <= 45)
            {
                currentLevelGroup = 8;
            }
            else if(currentQuestionNo >= 46 && currentQuestionNo <= 50)
            {
                currentLevelGroup = 9;
            }

            else if(currentQuestionNo >= 51 && currentQuestionNo <= 55)
            {
                currentLevelGroup = 10;
            }

            else if(currentQuestionNo >= 56 && currentQuestionNo <= 60)
            {
                currentLevelGroup = 11;
            }
            else if(currentQuestionNo >= 61 && currentQuestionNo <= 65)
            {
                currentLevelGroup = 12;
            }
            else if(currentQuestionNo >= 66 && currentQuestionNo <= 70)
            {
                currentLevelGroup = 13;
            }
            else if(currentQuestionNo >= 71 && currentQuestionNo <= 75)
            {
                currentLevelGroup = 14;
            }
            else if(currentQuestionNo >= 76 && currentQuestionNo <= 80)
            {
                currentLevelGroup = 15;
            }
            else if(currentQuestionNo >= 81 && currentQuestionNo <= 85)
            {
                currentLevelGroup = 16;
            }
            else if(currentQuestionNo >= 86 && currentQuestionNo <= 90)
            {
                currentLevelGroup = 17;
            }
            else if(currentQuestionNo >= 91 && currentQuestionNo <= 95)
            {
                currentLevelGroup = 18;
            }
            else if(currentQuestionNo >= 96 && currentQuestionNo <= 100)
            {
                currentLevelGroup = 19;
            }

            else if(currentQuestionNo >= 101 && currentQuestionNo <= 105)
            {
                currentLevelGroup = 20;
            }
            else if(currentQuestionNo >= 106 && currentQuestionNo <= 110)
            {
                currentLevelGroup = 21;
            }
            else if(currentQuestionNo >= 111 && currentQuestionNo <= 115)
            {
                currentLevelGroup = 22;
            }
            else if(currentQuestionNo >= 116 && currentQuestionNo <= 120)
            {
                currentLevelGroup = 23;
            }
            else if(currentQuestionNo >= 121 && currentQuestionNo <= 125)
            {
                currentLevelGroup = 24;
            }
            else if(currentQuestionNo >= 126 && currentQuestionNo <= 130)
            {
                currentLevelGroup = 25;
            }
            else if(currentQuestionNo >= 131 && currentQuestionNo <= 135)
            {
                currentLevelGroup = 26;
            }
            else if(currentQuestionNo >= 136 && currentQuestionNo <= 140)
            {
                currentLevelGroup = 27;
            }
            else if(currentQuestionNo >= 141 && currentQuestionNo <= 145)
            {
                currentLevelGroup = 28;
            }
            else if(currentQuestionNo >= 146 && currentQuestionNo <= 150)
            {
                currentLevelGroup = 29;
            }
            else if(currentQuestionNo >= 151 && currentQuestionNo <= 155)
            {
                // The last range gives group 30, but positions only run 0–29. At that point every
                // tile shows as open, and no tile equals the group, so none starts the quiz.
                currentLevelGroup = 30;
            }





            // Example: saved question 12 falls in 11–15, so the group is 2. Tiles 1 and 2 are open
            // below the group, tile 3 is the playable current tile, and tiles 4–30 are locked. For
            // numbers 1–155 the chain gives the same result as (n − 1) / 5.
            if(position < currentLevelGroup)
            {
                holder.lockLayout.setBackground(getResources().getDrawable(R.drawable.level_normal));
                holder.titleView.setText( String.valueOf(position+1) );
            }
            else
            {
                // Locked tiles show no number, because the title was already set to the item's
                // empty text above.
                holder.lockLayout.setBackground(getResources().getDrawable(R.drawable.level_lock));
            }

            if(position == currentLevelGroup)
            {
                holder.lockLayout.setBackground(getResources().getDrawable(R.drawable.level_normal));
                holder.titleView.setText( String.valueOf(position+1) );
            }





            // currentLevelGroup here is the adapter field, so a tap compares against the group
            // computed by the most recent bind of any row.
            holder.lockLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(position == currentLevelGroup)
                    {
                        // Unlike the quick-answer screen, this screen is not finished, so Back
                        // from the question screen returns here.
                        Intent intent = new Intent(TSD_levelActivity.this, TSD_OuestioinAnswerActivty.class);
                        intent.putExtra("game", "quiz");


                        startActivity(intent);
                    }
                    else
                    {
                        // Every tile other than the current group, whether open or locked, only
                        // shows a short toast.
                        Toast.makeText(context,"111111111111", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }



        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(QuizLevelViewHolder holder, int position) {
            bindRow(holder, position);
        }
        @Override
        public QuizLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return inflateRow(parent, viewType);
        }

    }

    /**
     * This is assigned in onCreate and stays null if the DatabaseHelper constructor throws an
     * IOException.
     */
    DatabaseHelper dataLoader;
    private GameManager gameManager;
    private boolean firstTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.quiz_activity_level_gamify);

        // Maximise the window
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // Hide the action bar
        getSupportActionBar().hide();

        // Both the activity and the adapter make their own QuotaStore from the same context. The
        // reads in this file go through QuotaStore's static methods.
        levelStore = new QuotaStore(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        questionOverLayout = (LinearLayout)findViewById(R.id.QuestionOverLayout);
        adapter = new TSD_levelActivity.QuizLevelAdapter(this,items);

        // There are four rows scrolling sideways, so the thirty tiles lay out in eight columns,
        // with the last column partly filled.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this
                ,4
                ,GridLayoutManager.HORIZONTAL
                ,false);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        // The manager is fetched before the first-run and language blocks below, which both go
        // through it.
        gameManager = GameManager.getInstance(this);

        try {
            dataLoader= new DatabaseHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // isFirstTime returns true while the preference key is missing. On the first launch the
        // time tracker saves 10 and the flag is set to false, so later launches skip this block.
        if (isFirstTime()) {
            gameManager.getTimeTracker().saveFirstTime(10);
            saveFirstTime(false);
        }

        // The language is matched case-insensitively. "English" and any unmatched value both load
        // English. A loader IOException only prints a stack trace, and the screen still goes on to
        // populateLevels.
        String language = QuotaStore.getLanguage(this);
        if(language.equalsIgnoreCase("Hindi")) {
            try {
                gameManager.getQuestionLoader().loadHindi(TSD_levelActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if(language.equalsIgnoreCase("English"))
        {
            try {
                gameManager.getQuestionLoader().loadEnglish(TSD_levelActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if(language.equalsIgnoreCase("Marathi"))
        {
            try {
                gameManager.getQuestionLoader().loadMarathi(TSD_levelActivity.this);
            } catch (IOException e) {
                e.printStackTrace();

            }
        }
        else if(language.equalsIgnoreCase("Gujarati"))
        {
            try {
                gameManager.getQuestionLoader().loadGujarati(TSD_levelActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if(language.equalsIgnoreCase("Tamil"))
        {
            try {
                gameManager.getQuestionLoader().loadTamil(TSD_levelActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if(language.equalsIgnoreCase("Telugu"))
        {
            try {
                gameManager.getQuestionLoader().loadTelugu(TSD_levelActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if(language.equalsIgnoreCase("Urdu"))
        {
            try {
                gameManager.getQuestionLoader().loadUrdu(TSD_levelActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        else if(language.equalsIgnoreCase("Bengali"))
        {
            try {
                gameManager.getQuestionLoader().loadBengali(TSD_levelActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else
        {
            try {
                gameManager.getQuestionLoader().loadEnglish(TSD_levelActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        populateLevels();
    }
    /**
     * commit writes the preference synchronously, so the flag is stored before onCreate goes on to
     * load questions.
     */
    public void saveFirstTime(boolean first)
    {
        SharedPreferences.Editor editor=getSharedPreferences("first", MODE_PRIVATE).edit();

        editor.putBoolean("Time", first);

        editor.commit();

    }
    /**
     * The value read is also kept in the firstTime field. The default of true makes a fresh
     * install count as the first run.
     */
    public boolean isFirstTime()
    {
        SharedPreferences prefs=getSharedPreferences("first", MODE_PRIVATE);

        firstTime=prefs.getBoolean("Time",true);

        return firstTime;
    }
    private List<QuizLevelItem> items = new ArrayList<QuizLevelItem>();
    private RecyclerView recyclerView;
    private TSD_levelActivity.QuizLevelAdapter adapter;
    private LinearLayout questionOverLayout;
    private QuotaStore levelStore;



    /**
     * This adds thirty empty items to the shared list and notifies the adapter. The tiles are
     * numbered by position, not by item text.
     */
    private void populateLevels() {

        for(int i = 1; i<= 30; i++) {
            items.add(new QuizLevelItem(""));
        }
        adapter.notifyDataSetChanged();
    }


    public class QuizLevelItem {
        private String text;
        private String detailA;
        private String detailB;

        public QuizLevelItem(String text)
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
        Intent mainIntent = new Intent(TSD_levelActivity.this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

}
