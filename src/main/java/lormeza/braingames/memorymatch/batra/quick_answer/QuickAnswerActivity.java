/*
 * Runs one timed level of the quick-answer maths game. onCreate reads the level number, and
 * whether it is the player's current level, from the intent, loads the maths questions through
 * GameManager and starts the level. showQuestion and onClick then alternate, each question getting
 * a fresh ten-second CountDownTimer, until five right answers or one miss. A wrong pick and an
 * expired timer both go through endTry to the result panel with a retry button, while a cleared
 * level shows the panel without one. Questions, options and answers sit in GameManager's parallel
 * lists, all read at the same questionIndex.
 */
package lormeza.braingames.memorymatch.batra.quick_answer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;

import lormeza.braingames.memorymatch.batra.R;

import unnamed.BaseActivity;
import unnamed.GameManager;
import unnamed.QuotaStore;

/**
 * One quick-answer level: five maths questions, each to be answered before its countdown ends.
 * Five right answers clear the level, and clearing the current level ("level_value" true) unlocks
 * the next. A wrong answer or a countdown that runs out ends the try and shows the right answer.
 */
public class QuickAnswerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Also the stride between levels in the question table: level n starts at question n * 5.
     */
    static final int QUESTIONS_PER_LEVEL = 5;
    static final long ANSWER_MILLIS = 10000;

    private GameManager gameManager;
    private int levelNo;
    private boolean currentLevel;
    private int answered;
    /**
     * Shared by onClick and endTry, so both check against the question that is on screen.
     */
    private int questionIndex;
    private TextView questionText, timerText, progressText, resultText;
    private Button[] optionButtons;
    private View resultLayout, retryButton;
    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_answer_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        levelNo = getIntent().getIntExtra("level_no", 0);
        currentLevel = getIntent().getBooleanExtra("level_value", false);

        gameManager = GameManager.getInstance(this);
        // A load failure is only logged; showQuestion still needs a non-empty questions list,
        // because its size is the modulus.
        try {
            gameManager.getQuestionLoader().loadMaths(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        questionText = (TextView) findViewById(R.id.quick_question);
        timerText = (TextView) findViewById(R.id.quick_timer);
        progressText = (TextView) findViewById(R.id.quick_progress);
        resultText = (TextView) findViewById(R.id.quick_result_text);
        resultLayout = findViewById(R.id.quick_result);
        retryButton = findViewById(R.id.quick_retry);
        optionButtons = new Button[]{(Button) findViewById(R.id.quick_option_a), (Button) findViewById(R.id.quick_option_b),
                (Button) findViewById(R.id.quick_option_c), (Button) findViewById(R.id.quick_option_d)};
        for (Button option : optionButtons) {
            option.setOnClickListener(this);
        }
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLevel();
            }
        });
        findViewById(R.id.quick_levels).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToLevels();
            }
        });

        startLevel();
    }

    private void startLevel() {
        answered = 0;
        resultLayout.setVisibility(View.GONE);
        showQuestion();
    }

    private void showQuestion() {
        // Each level takes the next five questions of the table, wrapping round at its end.
        questionIndex = (levelNo * QUESTIONS_PER_LEVEL + answered) % gameManager.questions.size();
        progressText.setText("Level " + (levelNo + 1) + " - question " + (answered + 1) + "/" + QUESTIONS_PER_LEVEL);
        questionText.setText(gameManager.questions.get(questionIndex));
        optionButtons[0].setText(gameManager.optionA.get(questionIndex));
        optionButtons[1].setText(gameManager.optionB.get(questionIndex));
        optionButtons[2].setText(gameManager.optionC.get(questionIndex));
        optionButtons[3].setText(gameManager.optionD.get(questionIndex));
        for (Button option : optionButtons) {
            option.setEnabled(true);
        }
        // A new timer for each question; onClick cancels the running one before moving on, and
        // retry is only offered after the timer has finished or been cancelled, so one timer runs
        // at a time.
        countDown = new CountDownTimer(ANSWER_MILLIS, 1000) {
            @Override
            public void onTick(long millisLeft) {
                // Rounds up to whole seconds: 9001 ms shows (9001 + 999) / 1000 = 10, and 1 ms
                // left still shows 1.
                timerText.setText(String.valueOf((millisLeft + 999) / 1000));
            }

            @Override
            public void onFinish() {
                timerText.setText("0");
                endTry("Time is up!");
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        gameManager.getQuestionLoader().playSound();
        // Cancelled first so the old timer cannot call endTry after a right answer has already
        // moved on.
        countDown.cancel();
        // The button's text must match the stored answer string exactly.
        if (((Button) view).getText().toString().equals(gameManager.answers.get(questionIndex))) {
            answered++;
            if (answered == QUESTIONS_PER_LEVEL) {
                // Only a level opened as the current one stores levelNo + 1, so clearing level 0
                // stores 1; replays of earlier levels store nothing.
                if (currentLevel) {
                    QuotaStore.setQuickAnsLevel(this, levelNo + 1);
                }
                showResult("Level cleared!", false);
            } else {
                showQuestion();
            }
        } else {
            endTry("Wrong answer!");
        }
    }

    private void endTry(String reason) {
        showResult(reason + "\nThe right answer is " + gameManager.answers.get(questionIndex), true);
    }

    /**
     * Disabled options keep further taps from reaching onClick while the panel shows.
     */
    private void showResult(String text, boolean canRetry) {
        for (Button option : optionButtons) {
            option.setEnabled(false);
        }
        resultText.setText(text);
        retryButton.setVisibility(canRetry ? View.VISIBLE : View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
    }

    private void backToLevels() {
        startActivity(new Intent(this, quickanswer_levelActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        backToLevels();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so a pending onFinish does not write to the views after the screen is
        // destroyed.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
