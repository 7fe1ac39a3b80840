/*
 * Quiz home screen that shows play, check and more buttons full screen, with this activity as the
 * click handler for all three. Every click first asks the GameManager's question loader to prepare
 * questions. Only the play button then starts TSD_OuestioinAnswerActivty, with the "game" extra
 * set to "quiz".
 */
package lormeza.braingames.memorymatch.batra.quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import lormeza.braingames.memorymatch.batra.R;

import unnamed.GameManager;

public class TSD_BaseActivity extends Activity implements View.OnClickListener{

    Button playButton;
    Button checkButton;
    Button moreButton;
    boolean pending = false;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Maximise the window
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_activity_home_gamify);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );


        playButton = (Button)findViewById(R.id.playButton);
        playButton.setOnClickListener(this);
        checkButton = (Button)findViewById(R.id.check);
        checkButton.setOnClickListener(this);
        moreButton = (Button)findViewById(R.id.moreButton);
        moreButton.setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        // This runs before the switch, so taps on check and more also prepare questions even
        // though they start nothing.
        GameManager.getInstance(this).getQuestionLoader().prepareQuestions();
        switch (view.getId()) {

            case R.id.playButton:

                Intent i = new Intent(this, TSD_OuestioinAnswerActivty.class);
                // The "game" extra tells the question screen which mode to run. The level screen
                // sends the same "quiz" value.
                i.putExtra("game", "quiz");
                startActivity(i);
                break;
        }
    }



    @Override
    public void onBackPressed() {
      super.onBackPressed();

    }
}
