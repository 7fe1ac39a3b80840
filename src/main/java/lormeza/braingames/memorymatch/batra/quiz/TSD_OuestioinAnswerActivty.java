/*
 * Runs one quiz round for a game type passed in the launching intent. The round is one of
 * "sentences", "quiz" or "maths". onCreate checks the per-type quota in QuotaStore and either
 * blocks play with a dialog or loads a random question from GameManager. An answer tap starts a
 * chain of delayed runnables on the main thread: the option's animation starts, the correct and
 * wrong options are coloured at 500 ms, and at 2000 ms the win or lose popup appears and quota and
 * coins are updated. The Next, Play again and coin buttons share the pendingAction field with the
 * two interstitial ad listeners, so a shown ad defers its action until the ad is dismissed.
 */
package lormeza.braingames.memorymatch.batra.quiz;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import lormeza.braingames.memorymatch.batra.MainActivity;
import lormeza.braingames.memorymatch.batra.R;
import lormeza.braingames.memorymatch.batra.RedeemActivity;

import unnamed.AdConfig;
import unnamed.BaseActivity;
import unnamed.GameManager;
import unnamed.QuotaStore;

/**
 * Quiz screen: shows a random question with four answer options, highlights the chosen and the
 * correct answer and then shows the result popup.
 */
public class TSD_OuestioinAnswerActivty extends BaseActivity implements View.OnClickListener
{

	//*****************************************************************************************
	//				Global variable(s) declaration section
	//*****************************************************************************************
	private TextView timerText;
	/**
	 * The four option views; their displayed text is compared, ignoring case, against
	 * correctAnswer to decide right or wrong.
	 */
	private TextView buttonA, buttonB, buttonC, buttonD;
	TextView timeText;
	private QuotaStore coinStore;
	private ProgressBar progressBar;
	private Button leaveButton;
	/**
	 * Interstitial from the Google ads library; it is tried first whenever an ad may be shown.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Fallback interstitial from the Facebook audience network; it is used only when the Google ad
	 * is not loaded.
	 */
	private com.facebook.ads.InterstitialAd facebookInterstitial;
	boolean isLifelineEnabled = true;
	boolean isTimerEnabled = true;
	boolean isSoundEnabled = true;
	boolean isHintEnabled = true;
	/**
	 * One listener shared by the lifeline, friend, Next and Play again views; it dispatches on the
	 * clicked view's id.
	 */
	View.OnClickListener lifelineClickListener = new NavigationClickListener();
	/**
	 * Set by onClick to the chosen option's frame animation, and stopped 500 ms later by the
	 * matching highlight runnable. The two must refer to the same tap.
	 */
	private AnimationDrawable answerAnimation;
	/**
	 * Expected answer text for the current question, filled by loadNextQuestion and read by the
	 * highlight runnables and the lose popup.
	 */
	String correctAnswer = null;
	/**
	 * Number of questions loaded in this activity instance. It is increased once per
	 * loadNextQuestion call and tested modulo 3 in onResume and after Next.
	 */
	int questionCount = 0;
	/**
	 * Written by a highlight runnable at 500 ms after a tap and read by showResultPopup at 2000
	 * ms, so the result always uses the verdict of the latest tap.
	 */
	boolean lastAnswerCorrect ;
	boolean firstTime;
	Random random;
	long elapsedTime = 0;
	boolean isFinished = false;
	private TextView totalCoinsText;
	/**
	 * Counts Next presses from 0 to 2. The third press takes the ad path, then resets the count to
	 * 0, so an ad is offered at most once every three presses.
	 */
	private int nextClickCount;
	// Static, so the count outlives the relaunch that each Play again makes.
	private static int playAgainClickCount;
	/**
	 * Deferred action to run when an interstitial closes: 0 opens the redeem screen, 1 moves to
	 * the next question, 2 restarts this activity. It must be set before show() is called.
	 */
	private int pendingAction;
	private String gameType;
	private UserPresentReceiver userPresentReceiver;
	/**
	 * Twelve prize labels indexed by prizeIndex, valid indexes 0 to 11. The label is saved to
	 * preferences when the quota runs out after a Next press.
	 */
	String[] prizeAmounts=new String[]{"5,000","15,000","25,000","50,000","1,00,000","10,00,000","25,00,000","50,00,000",
			"1 CRORE","3 CRORE","5 CRORE","7 CRORE"};
	Handler handler = new Handler();
	/**
	 * Shared question source; its questions, optionA to optionD and answers lists are read at the
	 * same index.
	 */
	GameManager quizData;
	int timeLimitSeconds = 45;
	/**
	 * Index of the question on screen; the initial value is replaced by a random index in the
	 * first loadNextQuestion call.
	 */
	int currentQuestionIndex = 2;
	/**
	 * Starts at -1 and is increased before each use, so the first Next press reads
	 * prizeAmounts[0], "5,000". It is reset to 0 after the exhausted-quota dialog.
	 */
	int prizeIndex = -1;
	long startTime = 0;
	int streak = 0;
	long lifelineTime = 0;
	/**
	 * Cleared for every new question and refilled in onResume from the time tracker when a
	 * non-zero value is stored.
	 */
	long savedTimeMillis = 0;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.quiz_activity_play_game_gamify );
		getWindow().setFlags( android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN );
		getSupportActionBar().hide();
		// The launching intent must carry a "game" string extra; every later branch on the game
		// type compares against it.
		Bundle extras = getIntent().getExtras();
		gameType = extras.getString( "game" );
		progressBar = (ProgressBar) findViewById( R.id.pb );
		timerText = (TextView) findViewById( R.id.timeText1 );
		totalCoinsText = (TextView) findViewById( R.id.total_coins );
		// The coin counter doubles as a link to the redeem screen. When an interstitial is loaded
		// it is shown first, and the redeem screen opens from the close callback. When ads are
		// disabled neither ad ever loads, so the click opens the redeem screen directly.
		totalCoinsText.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View view )
			{
				// Tells both ad close callbacks that this show() came from the coin counter.
				// Without it they would replay the last Next or Play again action.
				pendingAction = 0;
				if( interstitialAd.isLoaded() ) {
					interstitialAd.show();
				}
				else if( facebookInterstitial != null && facebookInterstitial.isAdLoaded() ) {
					facebookInterstitial.show();
				}
				else {
					startActivity( new Intent( TSD_OuestioinAnswerActivty.this, RedeemActivity.class ) );
				}
			}
		} );
		// Keeps the display awake during the answer timer and the delayed result popups.
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		coinStore = new QuotaStore( this );
		random = new Random();
		quizData = GameManager.getInstance( this );
		leaveButton = (Button) findViewById( R.id.button_leave );
		userPresentReceiver = new UserPresentReceiver();
		buttonA = (TextView) findViewById( R.id.aButton );
		buttonA.setOnClickListener( this );
		buttonB = (TextView) findViewById( R.id.bButton );
		buttonB.setOnClickListener( this );
		buttonC = (TextView) findViewById( R.id.cButton );
		buttonC.setOnClickListener( this );
		buttonD = (TextView) findViewById( R.id.dButton );
		buttonD.setOnClickListener( this );
		timeText = (TextView) findViewById( R.id.timeText );
		findViewById( R.id.button50 ).setOnClickListener( lifelineClickListener );//Fifty Fifty
		findViewById( R.id.audiencePoll ).setOnClickListener( lifelineClickListener );//Audience Poll
		findViewById( R.id.phoneFriend ).setOnClickListener( lifelineClickListener );//Phone A Friend
		findViewById( R.id.swapQuestion ).setOnClickListener( lifelineClickListener );//Swap Question
		findViewById( R.id.moneyLayoutButton ).setOnClickListener( lifelineClickListener );
		findViewById( R.id.moneyLayoutButton2 ).setOnClickListener( lifelineClickListener );
		findViewById( R.id.frnd1 ).setOnClickListener( lifelineClickListener );
		findViewById( R.id.frnd2 ).setOnClickListener( lifelineClickListener );
		findViewById( R.id.frnd3 ).setOnClickListener( lifelineClickListener );
		findViewById( R.id.nextButton ).setOnClickListener( lifelineClickListener );
		findViewById(R.id.playAgain).setOnClickListener(lifelineClickListener);

		// Shows the stored coin total at start; showResultPopup refreshes it after each correct
		// answer.
		totalCoinsText.setText( "COINS: " + coinStore.getCoins() );

		// Stays 0 for any game type other than the three names below, so an unknown type gets the
		// exceeded dialog instead of a question.
		int quota = 0;

		if( gameType.equalsIgnoreCase( "sentences" ) ) {
			quota = coinStore.getSentencesQuota();
		}
		else if( gameType.equalsIgnoreCase( "quiz" ) ) {
			quota = coinStore.getQuizQuota();
		}
		else if( gameType.equalsIgnoreCase( "maths" ) ) {
			quota = coinStore.getMathsQuota();
		}

		// No questions left for this type today. The dialog's only button returns to MainActivity
		// and finishes this screen, so no question is ever loaded.
		if( quota <= 0 ) {
			final Dialog dialog = new Dialog( this );
			dialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
			dialog.setContentView( R.layout.exceeded_dialouge );
			Button positivebtn = (Button) dialog.findViewById( R.id.positivebtn );
			positivebtn.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick( View view )
				{
					dialog.dismiss();
					startActivity( new Intent( TSD_OuestioinAnswerActivty.this, MainActivity.class ) );
					finish();
				}
			} );
			dialog.show();
		}
		else {
			loadNextQuestion();
		}

		leaveButton.setOnClickListener( new BackButtonClickListener() );
		// The Facebook interstitial object always exists, but it is loaded only when ads are
		// enabled. The isAdLoaded() checks elsewhere therefore fail when ads are off.
		facebookInterstitial = new com.facebook.ads.InterstitialAd( this, AdConfig.facebookPlacementId );

		if( AdConfig.adsEnabled ) {
			facebookInterstitial.loadAd();

			try {
				facebookInterstitial.setAdListener( new com.facebook.ads.InterstitialAdListener() {
					@Override
					public void onError( Ad ad, AdError error )
					{

					}

					@Override
					public void onAdLoaded( Ad ad )
					{

					}

					@Override
					public void onAdClicked( Ad ad )
					{

					}

					@Override
					public void onLoggingImpression( Ad ad )
					{

					}

					@Override
					public void onInterstitialDisplayed( Ad ad )
					{

					}

					// Runs the action recorded in pendingAction once the user closes the Facebook
					// ad, then loads a fresh ad for the next show. This mirrors the Google
					// onAdClosed callback below.
					@Override
					public void onInterstitialDismissed( Ad ad )
					{
						if( pendingAction == 0 ) {
							startActivity( new Intent( TSD_OuestioinAnswerActivty.this, RedeemActivity.class ) );
						}
						else if( pendingAction == 1 ) {
							// Same step as an ad-free Next press: advance the prize, re-read the
							// remaining quota, and either end the round or load another question.
							int question = 0;

							prizeIndex++;

							if( gameType.equalsIgnoreCase( "sentences" ) ) {
								question = coinStore.getSentencesQuota();
							}
							else if( gameType.equalsIgnoreCase( "quiz" ) ) {
								question = coinStore.getQuizQuota();
							}
							else if( gameType.equalsIgnoreCase( "maths" ) ) {
								question = coinStore.getMathsQuota();
							}
							// Quota is consumed in showResultPopup, so a value of 0 here means the
							// question just answered used the last allowed one.
							if( question <= 0 ) {
								SharedPreferences rs = getSharedPreferences( "rupees",
										TSD_OuestioinAnswerActivty.this.MODE_PRIVATE );
								SharedPreferences.Editor editor = rs.edit();
								// Saves the prize label for the question count reached. For
								// example, prizeIndex 2 stores "25,000" under key "rs" in the
								// "rupees" preferences, written synchronously by commit().
								editor.putString( "rs", prizeAmounts[prizeIndex] );
								editor.commit();
								final Dialog dialog = new Dialog( TSD_OuestioinAnswerActivty.this );
								dialog.getWindow()
										.setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
								dialog.setContentView( R.layout.exceeded_dialouge );
								Button positivebtn = (Button) dialog.findViewById( R.id.positivebtn );
								positivebtn.setOnClickListener( new View.OnClickListener() {
									@Override
									public void onClick( View view )
									{
										dialog.dismiss();
										startActivity( new Intent( TSD_OuestioinAnswerActivty.this,
												MainActivity.class ) );
										finish();
									}
								} );
								dialog.show();
								// Resets the prize position after the end-of-quota dialog is
								// shown.
								prizeIndex = 0;
							}
							else {
								loadNextQuestion();

								// Shrinks the win popup to its centre over 500 ms while hiding it,
								// so the new question is visible and isResultShowing turns false
								// again.
								ScaleAnimation animation = new ScaleAnimation( 1.0f, 0.0f, 1.0f, 0.0f,
										Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f );

								animation.setDuration( 500 );

								TSD_OuestioinAnswerActivty.this.findViewById( R.id.winPopUp )
										.setAnimation( animation );
								TSD_OuestioinAnswerActivty.this.findViewById( R.id.winPopUp )
										.setVisibility( View.GONE );
								// Extra step on every third loaded question, taken only while the
								// "FirstTimeValue" preference is still true or absent.
								if( questionCount % 3 == 0 ) {
									if( TSD_OuestioinAnswerActivty.this.isFirstTime() ) {
										ScaleAnimation animation2 = new ScaleAnimation( 0.0f, 1.0f, 0.0f,
												1.0f, Animation.RELATIVE_TO_SELF, .5f,
												Animation.RELATIVE_TO_SELF, .5f );
										animation2.setDuration( 500 );
									}
								}
							}
						}
						else if( pendingAction == 2 ) {
							// Restarts the activity with the same intent, and so with the same
							// "game" extra, giving a fresh round after a lost question.
							finish();
							startActivity( getIntent() );
							findViewById( R.id.TimeOutLayout ).setVisibility( View.GONE );
						}

						// Requests the next Facebook ad right away, so a later Next, Play again or
						// coin press can show one.
						facebookInterstitial.loadAd();
					}
				} );
			}
			catch( Exception e ) {

			}
		}

		// Created even when ads are disabled, because the click handlers call isLoaded() on it
		// unconditionally.
		interstitialAd = new InterstitialAd( this );

		if( AdConfig.adsEnabled ) {
			try {
				interstitialAd.setAdUnitId( AdConfig.interstitialPlacementId );
				interstitialAd.setAdListener( new AdListener() {
					@Override
					public void onAdLoaded()
					{
					}

					// Same deferred-action switch as the Facebook dismiss callback, keyed on
					// pendingAction. After running it, the next Google ad is requested.
					@Override
					public void onAdClosed()
					{
						if( pendingAction == 0 ) {
							startActivity( new Intent( TSD_OuestioinAnswerActivty.this, RedeemActivity.class ) );
						}
						else if( pendingAction == 1 ) {
							int question = 0;

							prizeIndex++;

							if( gameType.equalsIgnoreCase( "sentences" ) ) {
								question = coinStore.getSentencesQuota();
							}
							else if( gameType.equalsIgnoreCase( "quiz" ) ) {
								question = coinStore.getQuizQuota();
							}
							else if( gameType.equalsIgnoreCase( "maths" ) ) {
								question = coinStore.getMathsQuota();
							}

							if( question <= 0 ) {
								SharedPreferences rs = getSharedPreferences( "rupees",
										TSD_OuestioinAnswerActivty.this.MODE_PRIVATE );
								SharedPreferences.Editor editor = rs.edit();
								editor.putString( "rs", prizeAmounts[prizeIndex] );
								editor.commit();
								final Dialog dialog = new Dialog( TSD_OuestioinAnswerActivty.this );
								dialog.getWindow()
										.setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
								dialog.setContentView( R.layout.exceeded_dialouge );
								Button positivebtn = (Button) dialog.findViewById( R.id.positivebtn );
								positivebtn.setOnClickListener( new View.OnClickListener() {
									@Override
									public void onClick( View view )
									{
										dialog.dismiss();
										startActivity( new Intent( TSD_OuestioinAnswerActivty.this,
												MainActivity.class ) );
										finish();
									}
								} );
								dialog.show();
								prizeIndex = 0;
							}
							else {
								loadNextQuestion();

								ScaleAnimation animation = new ScaleAnimation( 1.0f, 0.0f, 1.0f, 0.0f,
										Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f );

								animation.setDuration( 500 );

								TSD_OuestioinAnswerActivty.this.findViewById( R.id.winPopUp )
										.setAnimation( animation );
								TSD_OuestioinAnswerActivty.this.findViewById( R.id.winPopUp )
										.setVisibility( View.GONE );
								if( questionCount % 3 == 0 ) {
									if( TSD_OuestioinAnswerActivty.this.isFirstTime() ) {
										ScaleAnimation animation2 = new ScaleAnimation( 0.0f, 1.0f, 0.0f,
												1.0f, Animation.RELATIVE_TO_SELF, .5f,
												Animation.RELATIVE_TO_SELF, .5f );
										animation2.setDuration( 500 );
									}
								}
							}
						}
						else if( pendingAction == 2 ) {
							finish();
							startActivity( getIntent() );
							findViewById( R.id.TimeOutLayout ).setVisibility( View.GONE );
						}

						// Reloads after each close, since an interstitial can be shown only once
						// per load.
						loadInterstitialAd();
					}
				} );

				// First Google ad request; it is made only after the listener is attached, so the
				// close callback is in place before any show.
				loadInterstitialAd();
			}
			catch( Exception e ) {

			}
		}
	}


	/**
	 * Picks a uniform random index into the question list. Repeats across calls are possible, and
	 * an empty list makes nextInt throw IllegalArgumentException.
	 */
	public int randomQuestionIndex()
	{
		return random.nextInt( quizData.questions.size() );
	}

	/**
	 * Prepares a new question. It animates the views in, counts the question, clears the saved
	 * time, picks a random index, resets all four option backgrounds to the neutral drawable,
	 * fills the texts, and makes the options tappable again.
	 */
	private void loadNextQuestion() {

		//It will Implement the animation

		playQuestionAnimations();

		//this is where questions will get display on question textview;
		questionCount++;
		savedTimeMillis = 0;
		currentQuestionIndex = randomQuestionIndex();
		buttonA.setBackgroundResource( R.drawable.ans_one );
		buttonB.setBackgroundResource( R.drawable.ans_one );
		buttonC.setBackgroundResource( R.drawable.ans_one );
		buttonD.setBackgroundResource( R.drawable.ans_one );
		TextView questionTextView = (TextView) findViewById( R.id.questionText );
		// The question text is read from the questions list and the expected answer from the
		// answers list, both at currentQuestionIndex. Every list in quizData must therefore stay
		// aligned by index and hold at least questions.size() entries, or get() throws.
		questionTextView.setText( "" + quizData.questions.get( currentQuestionIndex ) );
		// This is to setText to answer buttons
		buttonA.setText( "" + quizData.optionA.get( currentQuestionIndex ) );
		// Options B to D come from their own lists at the same index as option A and the question.
		buttonB.setText( "" + quizData.optionB.get( currentQuestionIndex ) );
		buttonC.setText( "" + quizData.optionC.get( currentQuestionIndex ) );
		buttonD.setText( "" + quizData.optionD.get( currentQuestionIndex ) );
		//This is for to set Correct answer text
		correctAnswer = "" + quizData.answers.get( currentQuestionIndex );
		Log.e( "Answer", ":-" + correctAnswer );
		// Also makes the options visible again, which brings back any option hidden while the
		// previous question was on screen.
		enableAnswerButtons();
	}

	/**
	 * Entry animations for a new question, using absolute pixel offsets. Options A and C and two
	 * lifelines slide 200 px in from the left over 500 ms. The timer drops in from above over 600
	 * ms, and options B and D and the other lifelines come from the right over 700 ms. The
	 * question text grows from its centre over 800 ms; the fill-after flag keeps the timer and
	 * question at their final state.
	 */
	private void playQuestionAnimations() {
		TranslateAnimation enterTranslate = new TranslateAnimation( -200, 0, 0, 0 );
		enterTranslate.setDuration( 500 );
		findViewById( R.id.aButton ).setAnimation( enterTranslate );
		findViewById( R.id.cButton ).setAnimation( enterTranslate );
		findViewById( R.id.button50 ).setAnimation( enterTranslate );
		findViewById( R.id.audiencePoll ).setAnimation( enterTranslate );
		TranslateAnimation translateAnimation = new TranslateAnimation( 0, 0, -200, 0 );
		translateAnimation.setDuration( 600 );
		translateAnimation.setFillAfter( true );
		findViewById( R.id.timerlayout ).setAnimation( translateAnimation );
		TranslateAnimation animation = new TranslateAnimation( 200, 0, 0, 0 );
		animation.setDuration( 700 );
		findViewById( R.id.bButton ).setAnimation( animation );
		findViewById( R.id.dButton ).setAnimation( animation );
		findViewById( R.id.phoneFriend ).setAnimation( animation );
		findViewById( R.id.swapQuestion ).setAnimation( animation );
		ScaleAnimation scaleAnimation = new ScaleAnimation( 0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f );
		scaleAnimation.setDuration( 800 );
		scaleAnimation.setFillAfter( true );
		findViewById( R.id.questionText ).setAnimation( scaleAnimation );
	}


	@Override
	public void onClick( View view )
	{
		// Ignores option taps while the win or lose popup is visible, so a second tap cannot start
		// another result cycle.
		if( !isResultShowing() ) {
			quizData.getQuestionLoader().playSound();
			if( view.getId() == R.id.aButton ) {
				// Disabling all four options first makes one answer per question. loadNextQuestion
				// enables them again.
				disableAnswerButtons();
				// The answer_a drawable must be an animation list, because the cast of
				// getBackground() below relies on it.
				buttonA.setBackgroundResource( R.drawable.answer_a );
				// Animation of answer button when its been clicked
				answerAnimation = (AnimationDrawable) buttonA.getBackground();
				answerAnimation.start();
				scheduleHighlightA();
			}
			else if( view.getId() == R.id.bButton ) {
				disableAnswerButtons();
				buttonB.setBackgroundResource( R.drawable.answer_b );
				// Animation of answer button when its been clicked
				answerAnimation = (AnimationDrawable) buttonB.getBackground();
				answerAnimation.start();
				scheduleHighlightB();
			}
			else if( view.getId() == R.id.cButton ) {
				disableAnswerButtons();
				buttonC.setBackgroundResource( R.drawable.answer_c );
				// Animation of answer button when its been clicked
				answerAnimation = (AnimationDrawable) buttonC.getBackground();
				answerAnimation.start();
				scheduleHighlightC();
			}
			else if( view.getId() == R.id.dButton ) {
				disableAnswerButtons();
				buttonD.setBackgroundResource( R.drawable.answer_d );
				// Animation of answer button when its been clicked
				answerAnimation = (AnimationDrawable) buttonD.getBackground();
				answerAnimation.start();
				scheduleHighlightD();
			}

			// The result appears 2000 ms after the tap, well after the 500 ms highlight that sets
			// lastAnswerCorrect. The order depends on these two delays.
			new Handler().postDelayed( new ResultRunnable(), 2000 );
		}
	}

	/**
	 * Updates the quota counters and shows the win popup for a correct answer or the time-out popup otherwise.
	 */
	private void showResultPopup()
	{
		// Both outcomes consume one quota unit for the current game type. Only a correct answer
		// also adds a solved question, raises the stored per-type number, and awards one coin.
		if( lastAnswerCorrect ) {
			if( gameType.equalsIgnoreCase( "maths" ) ) {
				coinStore.useMathsQuota();
				coinStore.addMathsQuestions(1);
				QuotaStore.setMathNo(this,QuotaStore.getMathNo(this)+1);

			}
			else if( gameType.equalsIgnoreCase( "quiz" ) ) {
				coinStore.useQuizQuota();
				coinStore.addQuizQuestions(1);
				QuotaStore.setQuestionNo(this,QuotaStore.getQuestionNo(this)+1);
			}
			else if( gameType.equalsIgnoreCase( "sentences" ) ) {
				coinStore.useSentencesQuota();
				coinStore.addSentenceQuestions(1);
				QuotaStore.setSentenceNo(this,QuotaStore.getSentenceNo(this)+1);
			}

			coinStore.addCoins( 1 );

			ScaleAnimation animation = new ScaleAnimation( 0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f );
			animation.setDuration( 500 );

			findViewById( R.id.winPopUp ).setAnimation( animation );
			findViewById( R.id.winPopUp ).setVisibility( View.VISIBLE );
			// Re-reads the coin total after addCoins, so the counter shows the new value.
			totalCoinsText.setText( "COINS: " + coinStore.getCoins() );
		}
		else {
			// A wrong answer still spends one quota unit, but it gives no coin and no question
			// credit.
			if( gameType.equalsIgnoreCase( "maths" ) ) {
				coinStore.useMathsQuota();
			}
			else if( gameType.equalsIgnoreCase( "quiz" ) ) {
				coinStore.useQuizQuota();
			}
			else if( gameType.equalsIgnoreCase( "sentences" ) ) {
				coinStore.useSentencesQuota();
			}
			ScaleAnimation animation = new ScaleAnimation( 0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f );
			animation.setDuration( 500 );
			findViewById( R.id.TimeOutLayout ).setAnimation( animation );
			findViewById( R.id.TimeOutLayout ).setVisibility( View.VISIBLE );
			((TextView) findViewById( R.id.timeUpText )).setText( "You Loss the Game try Again !" );

			((TextView) findViewById( R.id.playAgainText )).setText( "Ans :- " + correctAnswer );
		}
	}

	// Highlight D
	private void scheduleHighlightD()
	{
		// Each option has its own runnable, which treats that option as the one chosen. Each call
		// posts on a new Handler bound to the main thread's looper.
		new Handler().postDelayed( new HighlightDRunnable(), 500 );
	}

	// Highlight C
	private void scheduleHighlightC()
	{
		new Handler().postDelayed( new HighlightCRunnable(), 500 );
	}

	/**
	 * Schedule a highlight call for correct or wrong options after half a second.
	 */
	private void scheduleHighlightB()
	{
		new Handler().postDelayed( new HighlightBRunnable(), 500 );
	}

	/**
	 * For Highlight A
	 */
	private void scheduleHighlightA()
	{
		new Handler().postDelayed( new HighlightARunnable(), 500 );
	}

	/**
	 * Reads the "FirstTimeValue" flag from the "first_time_value" preferences, defaulting to true
	 * when never set. It also caches the flag in the firstTime field.
	 */
	public boolean isFirstTime()
	{
		SharedPreferences pref = getSharedPreferences( "first_time_value",
				TSD_OuestioinAnswerActivty.this.MODE_PRIVATE );
		firstTime = pref.getBoolean( "FirstTimeValue", true );
		return firstTime;

	}

	/**
	 * Treats either result popup being visible as "result showing". onClick uses this to block
	 * answers, and it is the only state that unlocks Next or Play again use.
	 */
	private boolean isResultShowing()
	{
		return findViewById( R.id.TimeOutLayout ).getVisibility() == View.VISIBLE || ((LinearLayout) findViewById(
				R.id.winPopUp )).getVisibility() == View.VISIBLE;

	}

	/**
	 * Only clickability is turned off; the views stay visible and keep their current backgrounds.
	 */
	private void disableAnswerButtons()
	{
		buttonA.setClickable( false );
		buttonB.setClickable( false );
		buttonC.setClickable( false );
		buttonD.setClickable( false );
	}

	private void enableAnswerButtons()
	{
		buttonA.setVisibility( View.VISIBLE );
		buttonB.setVisibility( View.VISIBLE );
		buttonC.setVisibility( View.VISIBLE );
		buttonD.setVisibility( View.VISIBLE );
		buttonA.setClickable( true );
		buttonB.setClickable( true );
		buttonC.setClickable( true );
		buttonD.setClickable( true );
	}

	@Override
	protected void onPause()
	{
		// Balances the registration made in every onResume; unregistering a receiver that is not
		// registered would throw.
		unregisterReceiver( userPresentReceiver );
		super.onPause();
	}

	@SuppressLint("WrongConstant")
	@Override
	protected void onResume()
	{
		KeyguardManager km = (KeyguardManager) getSystemService( KEYGUARD_SERVICE );

		// While the keyguard restricts input, the stored time is not read.
		if( km.inKeyguardRestrictedInputMode() ) {

		}
		else {
			// The stored time from the tracker is restored only when the question count is not a
			// multiple of 3, and only when it is non-zero. For example, with 4 questions loaded it
			// is restored, and with 3 it is not.
			if( questionCount % 3 != 0 ) {
				if( quizData.getTimeTracker().getTimeMillis( this ) != 0 ) {
					savedTimeMillis = quizData.getTimeTracker().getTimeMillis( this );
				}
			}
		}

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction( Intent.ACTION_USER_PRESENT );
		// Registered on every resume and unregistered on every pause, so it is active only while
		// this screen is in front.
		registerReceiver( userPresentReceiver, intentFilter );
		super.onResume();
	}

	@Override
	public void onBackPressed()
	{
		// Leaving asks for confirmation. On Yes, the screen finishes and the level list for the
		// current game type opens; an unknown type just finishes.
		new AlertDialog.Builder( this ).setTitle( "Leave Game" ).setMessage(
				"Are You sure you want to leave this Game ?" ).setPositiveButton( "Yes",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick( DialogInterface dialog, int which )
					{
						finish();
						if( gameType.equalsIgnoreCase( "sentences" ) ) {
							startActivity( new Intent( TSD_OuestioinAnswerActivty.this,
									sentences_levelActivity.class ) );
						}
						else if( gameType.equalsIgnoreCase( "quiz" ) ) {
							startActivity(
									new Intent( TSD_OuestioinAnswerActivty.this, TSD_levelActivity.class ) );
						}
						else if( gameType.equalsIgnoreCase( "maths" ) ) {
							startActivity(
									new Intent( TSD_OuestioinAnswerActivty.this, maths_levelActivity.class ) );
						}
					}
				} ).setNegativeButton( "No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick( DialogInterface dialog, int which )
			{
				dialog.dismiss();
			}
		} ).show();
	}

	/**
	 * Receives the user-present broadcast; it currently takes no action.
	 */
	public class UserPresentReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive( final Context context, final Intent intent )
		{
			// Only the user-present action is matched; the filter registered in onResume delivers
			// no other action.
			if( intent.getAction().equalsIgnoreCase( Intent.ACTION_USER_PRESENT ) ) {

			}
		}
	}

	/**
	 * Verdict for option A. If the expected answer matches A, A turns green and the answer counts
	 * as correct. Otherwise A turns red and the matching option turns green. If no option text
	 * matches, only the animation stops and lastAnswerCorrect keeps its previous value.
	 */
	class HighlightARunnable implements Runnable
	{
		@Override
		public void run()
		{
			// Stops the pulse on the chosen option, so the true or false background below replaces
			// it.
			answerAnimation.stop();//for stop highlighting answer when correct or wrong to a button
			if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonA.getText() ) ) ) {
				buttonA.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = true;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonB.getText() ) ) ) {
				buttonA.setBackgroundResource( R.drawable.false_ans_new );
				buttonB.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonC.getText() ) ) ) {
				buttonA.setBackgroundResource( R.drawable.false_ans_new );
				buttonC.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonD.getText() ) ) ) {
				buttonA.setBackgroundResource( R.drawable.false_ans_new );
				buttonD.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
		}
	}

	/**
	 * Verdict for option B, checking B first and then A, C and D. It follows the same colouring
	 * rules as the A runnable.
	 */
	class HighlightBRunnable implements Runnable
	{
		@Override
		public void run()
		{
			answerAnimation.stop();
			if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonB.getText() ) ) ) {
				buttonB.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = true;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonA.getText() ) ) ) {
				buttonB.setBackgroundResource( R.drawable.false_ans_new );
				buttonA.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonC.getText() ) ) ) {
				buttonB.setBackgroundResource( R.drawable.false_ans_new );
				buttonC.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonD.getText() ) ) ) {
				buttonB.setBackgroundResource( R.drawable.false_ans_new );
				buttonD.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
		}
	}

	/**
	 * Verdict for option C, checking C first and then B, A and D.
	 */
	class HighlightCRunnable implements Runnable
	{
		@Override
		public void run()
		{
			answerAnimation.stop();
			if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonC.getText() ) ) ) {
				buttonC.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = true;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonB.getText() ) ) ) {
				buttonC.setBackgroundResource( R.drawable.false_ans_new );
				buttonB.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonA.getText() ) ) ) {
				buttonC.setBackgroundResource( R.drawable.false_ans_new );
				buttonA.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonD.getText() ) ) ) {
				buttonC.setBackgroundResource( R.drawable.false_ans_new );
				buttonD.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
		}
	}

	/**
	 * Verdict for option D, checking D first and then B, C and A.
	 */
	class HighlightDRunnable implements Runnable
	{
		@Override
		public void run()
		{
			answerAnimation.stop();
			if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonD.getText() ) ) ) {
				buttonD.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = true;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonB.getText() ) ) ) {
				buttonD.setBackgroundResource( R.drawable.false_ans_new );
				buttonB.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonC.getText() ) ) ) {
				buttonD.setBackgroundResource( R.drawable.false_ans_new );
				buttonC.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
			else if( correctAnswer.equalsIgnoreCase( String.valueOf( buttonA.getText() ) ) ) {
				buttonD.setBackgroundResource( R.drawable.false_ans_new );
				buttonA.setBackgroundResource( R.drawable.true_ans_new );
				lastAnswerCorrect = false;
			}
		}
	}
	//****************************************************************************************************************************************************************
	//									Inner class(s) implementation section
	//****************************************************************************************************************************************************************

	/**
	 * Runnable for showing the result on top of the currently selected option.
	 */
	class ResultRunnable implements Runnable
	{
		@Override
		public void run()
		{
			showResultPopup();
		}
	}

	/**
	 * Routes the on-screen leave button through the same confirmation dialog as the system back
	 * key.
	 */
	class BackButtonClickListener implements View.OnClickListener
	{
		@Override
		public void onClick( View view )
		{
			onBackPressed();
		}
	}

	/**
	 * Builds a request that marks the named test device, and starts loading the Google
	 * interstitial. Whether it loads is reported to the listener set in onCreate.
	 */
	private void loadInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice( "SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID" )
				.build();
		interstitialAd.loadAd( adRequest );
	}

	class NavigationClickListener implements View.OnClickListener {
		@Override
		public void onClick( View view )
		{
			// Plays the shared click sound for every view routed here, before dispatching on the
			// id.
			quizData.getQuestionLoader().playSound();
			if( view.getId() == R.id.nextButton ) {
				// Third Next press: record action 1 and show an ad if one is ready. The ad's close
				// callback then advances the question. With no ad ready, the same advance runs
				// right away.
				if( nextClickCount == 2 ) {
					pendingAction = 1;

					if( interstitialAd.isLoaded() ) {
						interstitialAd.show();
					}
					else if( facebookInterstitial != null && facebookInterstitial.isAdLoaded() ) {
						facebookInterstitial.show();
					}
					else {
						// No ad was ready, so the question advances right away.
						int question = 0;

						prizeIndex++;

						if( gameType.equalsIgnoreCase( "sentences" ) ) {
							question = coinStore.getSentencesQuota();
						}
						else if( gameType.equalsIgnoreCase( "quiz" ) ) {
							question = coinStore.getQuizQuota();
						}
						else if( gameType.equalsIgnoreCase( "maths" ) ) {
							question = coinStore.getMathsQuota();
						}
						if( question <= 0 ) {
							SharedPreferences rs = getSharedPreferences( "rupees",
									TSD_OuestioinAnswerActivty.this.MODE_PRIVATE );
							SharedPreferences.Editor editor = rs.edit();
							editor.putString( "rs", prizeAmounts[prizeIndex] );
							editor.commit();
							final Dialog dialog = new Dialog( TSD_OuestioinAnswerActivty.this );
							dialog.getWindow()
									.setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
							dialog.setContentView( R.layout.exceeded_dialouge );
							Button positivebtn = (Button) dialog.findViewById( R.id.positivebtn );
							positivebtn.setOnClickListener( new View.OnClickListener() {
								@Override
								public void onClick( View view )
								{
									dialog.dismiss();
									startActivity( new Intent( TSD_OuestioinAnswerActivty.this,
											MainActivity.class ) );
									finish();
								}
							} );
							dialog.show();
							prizeIndex = 0;
						}
						else {
							loadNextQuestion();

							ScaleAnimation animation = new ScaleAnimation( 1.0f, 0.0f, 1.0f, 0.0f,
									Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f );

							animation.setDuration( 500 );

							TSD_OuestioinAnswerActivty.this.findViewById( R.id.winPopUp )
									.setAnimation( animation );
							TSD_OuestioinAnswerActivty.this.findViewById( R.id.winPopUp )
									.setVisibility( View.GONE );

							if( questionCount % 3 == 0 ) {
								if( TSD_OuestioinAnswerActivty.this.isFirstTime() ) {
									ScaleAnimation animation2 = new ScaleAnimation( 0.0f, 1.0f, 0.0f, 1.0f,
											Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f );
									animation2.setDuration( 500 );
								}
							}
						}
					}

					// Reset whether or not an ad was shown, so the next two presses advance
					// without an ad.
					nextClickCount = 0;
				}
				else {
					// First or second press: count it and advance at once, with no ad. For
					// example, from a count of 0, presses give 1, 2, then the ad path.
					nextClickCount++;

					int question = 0;

					prizeIndex++;

					if( gameType.equalsIgnoreCase( "sentences" ) ) {
						question = coinStore.getSentencesQuota();
					}
					else if( gameType.equalsIgnoreCase( "quiz" ) ) {
						question = coinStore.getQuizQuota();
					}
					else if( gameType.equalsIgnoreCase( "maths" ) ) {
						question = coinStore.getMathsQuota();
					}

					// The remaining quota is checked after the answer was charged. At 0, the prize
					// label is saved and the exceeded dialog ends the round instead of loading a
					// question.
					if( question <= 0 ) {
						SharedPreferences rs = getSharedPreferences( "rupees",
								TSD_OuestioinAnswerActivty.this.MODE_PRIVATE );
						SharedPreferences.Editor editor = rs.edit();
						editor.putString( "rs", prizeAmounts[prizeIndex] );
						editor.commit();
						final Dialog dialog = new Dialog( TSD_OuestioinAnswerActivty.this );
						dialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
						dialog.setContentView( R.layout.exceeded_dialouge );
						Button positivebtn = (Button) dialog.findViewById( R.id.positivebtn );
						positivebtn.setOnClickListener( new View.OnClickListener() {
							@Override
							public void onClick( View view )
							{
								dialog.dismiss();
								startActivity(
										new Intent( TSD_OuestioinAnswerActivty.this, MainActivity.class ) );
								finish();
							}
						} );
						dialog.show();
						prizeIndex = 0;
					}
					else {
						loadNextQuestion();

						ScaleAnimation animation = new ScaleAnimation( 1.0f, 0.0f, 1.0f, 0.0f,
								Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f );

						animation.setDuration( 500 );

						TSD_OuestioinAnswerActivty.this.findViewById( R.id.winPopUp )
								.setAnimation( animation );
						TSD_OuestioinAnswerActivty.this.findViewById( R.id.winPopUp ).setVisibility( View.GONE );
						if( questionCount % 3 == 0 ) {
							if( TSD_OuestioinAnswerActivty.this.isFirstTime() ) {
								ScaleAnimation animation2 = new ScaleAnimation( 0.0f, 1.0f, 0.0f, 1.0f,
										Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f );
								animation2.setDuration( 500 );
							}
						}
					}
				}

			}
			else if( view.getId() == R.id.playAgain ) {
				// Third Play again in a row, counted across relaunches: record action 2 and
				// restart after the ad closes, or restart now when no ad is loaded.
				if( playAgainClickCount == 2 ) {
					pendingAction = 2;

					if( interstitialAd.isLoaded() ) {
						interstitialAd.show();
					}
					else if( facebookInterstitial != null && facebookInterstitial.isAdLoaded() ) {
						facebookInterstitial.show();
					}
					else {
						finish();
						startActivity( getIntent() );
						findViewById( R.id.TimeOutLayout ).setVisibility( View.GONE );
					}

					// Reset before the relaunched instance reads it, so the next two restarts show
					// no ad.
					playAgainClickCount = 0;
				}
				else {
					// Restart without an ad. The static counter is increased after finish(), and
					// it is still there in the new instance that getIntent() starts.
					finish();
					startActivity( getIntent() );
					findViewById( R.id.TimeOutLayout ).setVisibility( View.GONE );
					playAgainClickCount++;
				}
			}
			else if( !isResultShowing() ) {
				// the remaining buttons currently have no action
			}
		}
	}
}
