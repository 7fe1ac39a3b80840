/*
 * Runs one spot-the-difference level. Two panels show a board pair picked by the section extra and
 * the level index, and five pairs of picture views mark the differences. A click on either view of
 * a pair rings and disables both views and calls onClickObject once per view, so matchCount climbs
 * by two per difference. A tap on a panel that no clickable picture takes goes to onTouch, which
 * drops a cross on both panels and calls loseLife. A Handler task redraws the clock from
 * SystemClock.uptimeMillis until the game ends; the tenth match picks one of six result dialogs by
 * total time, and a third miss shows the lose dialog. Result dialogs save star and unlock state,
 * pay points and coins, and start level + 1, sometimes after an interstitial whose close callback
 * does that start.
 */
package lormeza.braingames.memorymatch.batra.finddiffrences;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import lormeza.braingames.memorymatch.batra.MainActivity;
import lormeza.braingames.memorymatch.batra.R;

import unnamed.AdConfig;
import unnamed.AlphaModifier;
import unnamed.CardImages;
import unnamed.CardItem;
import unnamed.CardRepository;
import unnamed.ParticleExplosion;
import unnamed.QuotaStore;

/**
 * Registered in onCreate as the touch listener of both panels. Game state lives in instance
 * fields, so every retry or next level starts from fresh values, except scoreHistory and
 * winStreak, which are static and carry over to each new instance in the process.
 */
public class FindDifferenceActivity extends Activity implements View.OnTouchListener {

    /**
     * Set to a value from 0 to 5 by whichever result dialog reaches its ad point, one value per
     * dialog. Every branch in both ad close callbacks starts level + 1 in the same section, so the
     * value does not change where the player goes next.
     */
    public int nextStep;
    /**
     * AdMob interstitial. The result dialogs show it only when isLoaded is true, and its close
     * callback starts the next level and requests a new ad.
     */
    private InterstitialAd videoAd;
    /**
     * Facebook interstitial. It is loaded in onCreate and again after each dismissal, but only
     * while AdConfig.adsEnabled is true.
     */
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * life1 to life3 show the three lives. markerOne and markerTwo hold the crosses drawn on the
     * left and right panels after the latest miss, and they stay null until the first miss.
     */
    ImageView life1, life2, life3, starsImage, markerOne, markerTwo;
    /**
     * The two board panels, found by R.id.image1 and R.id.image2. onTouch tells them apart by
     * these same ids.
     */
    RelativeLayout leftPanel, rightPanel;
    /**
     * pictureN and diffPictureN form pair N. A click on either view of the pair counts that
     * difference as found and sets foundFlags index N - 1.
     */
    ImageView picture1, picture2, picture3, picture4, picture5, diffPicture1, diffPicture2, diffPicture3, diffPicture4, diffPicture5;
    Dialog resultDialog;
    /**
     * Sample ids returned by SoundPool.load in onCreate. The play calls in onTouch and
     * onClickObject are given these ids.
     */
    int errorSoundId, magicSoundId;
    Animation animationOne, animationTwo;
    Handler hintHandler, secondHintHandler;
    Runnable hintRunnable, secondHintRunnable;
    CardRepository dbHelper;
    int level;
    /**
     * Filled in onCreate with five false entries, indices 0 to 4 for pairs one to five. The click
     * listeners call set on these indices, so the list must hold all five entries before any pair
     * can be clicked.
     */
    ArrayList<Boolean> foundFlags = new ArrayList<>();
    /**
     * lives starts at 3, and loseLife ends the game when it reaches 0. matchCount counts
     * onClickObject calls, two per difference, so a value of 10 means all five pairs are found.
     */
    int pendingCount = 0, lives = 3, matchCount = 0;
    TextView totalFindText, pointsText;
    LinearLayout inflatedLayout;
    String section;
    SoundPool soundPool;
    /**
     * All three values are in milliseconds. sessionElapsed is the time since startTime as of the
     * last clock tick, totalElapsed takes in sessionElapsed when the game ends, and currentTime is
     * their sum as shown on the clock.
     */
    long sessionElapsed = 0, totalElapsed = 0, currentTime = 0;
    private long startTime = 0L;
    private Handler timerHandler = new Handler();
    private TextView timerText;
    /**
     * totalPoints is read from CardImages in onCreate, then raised and written back by the next
     * button of a win dialog. earnedPoints is read, raised and written back through CardImages
     * when the game is won inside 50 s.
     */
    private int totalPoints, earnedPoints;
    private QuotaStore pointsStore;
    /**
     * Static, so the list keeps growing across level instances within the process. onClickObject
     * appends earnedPoints to it once per finished level.
     */
    static ArrayList<Integer> scoreHistory = new ArrayList<>();
    /**
     * Static count of next-level presses since the last ad point. The fast, good and average
     * dialogs reach their ad point when it is 3, the three slower dialogs when it is 2, and each
     * resets it to 0 at that point.
     */
    public static int winStreak = 0;

    /**
     * Reads startTime and totalElapsed, so onCreate sets startTime just before the first post. The
     * task is posted on timerHandler, which was created on the main thread, so it can touch
     * timerText directly.
     */
    private Runnable timerTask = new Runnable() {
        @SuppressLint({"SetTextI18n", "DefaultLocale"})
        @Override
        public void run() {

            sessionElapsed = SystemClock.uptimeMillis() - startTime;

            // Example: totalElapsed 0 and sessionElapsed 75 400 give currentTime 75 400. That
            // makes secs 75, then mins 1 and secs 15, and the clock reads 1:15.
            currentTime = totalElapsed + sessionElapsed;
            int secs = (int) (currentTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;
            int milliseconds = (int) (currentTime % 1000);
            // %02d pads the seconds to two digits, so 65 000 ms shows as 1:05 rather than 1:5.
            // Minutes are not padded and keep growing past 59.
            timerText.setText("" + mins + ":" + String.format("%02d", secs));
            // The task reposts itself every 100 ms, often enough for the seconds shown, without
            // taking over the main thread. It keeps running until removeCallbacks(timerTask) is
            // called on completion, in showLoseDialog or on leaving.
            timerHandler.postDelayed(this, 100);
        }
    };


    // A touch on a board that is not on a difference marks the spot and costs a life.
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent me) {
        // Only the two panels use this listener. Touches that start on a clickable picture inside
        // a panel are taken by that picture first, so the panel's listener sees only taps that no
        // clickable child claims. A clickable view still takes touches when disabled, so a tap on
        // a pair already found costs no life.
        switch (v.getId()) {

            case R.id.image1:
                try {
                    // Only ACTION_DOWN does any work, so one tap costs at most one life.
                    if (me.getAction() == MotionEvent.ACTION_DOWN) {
                        // Any crosses left from an earlier miss are taken off both panels first,
                        // so only one pair of crosses is on screen at a time.
                        if (markerOne != null) {
                            leftPanel.removeView(markerOne);
                        }
                        if (markerOne != null) {
                            rightPanel.removeView(markerTwo);
                        }

                        // getX and getY are measured from the touched panel's top-left corner.
                        // They become the cross's left and top margins, so the cross's top-left
                        // corner sits at the tap point.
                        int x = (int) me.getX();
                        int y = (int) me.getY();

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        markerOne = new ImageView(getApplicationContext());
                        layoutParams.setMargins(x, y, 0, 0);
                        markerOne.setLayoutParams(layoutParams);
                        markerOne.setImageDrawable(getResources().getDrawable(R.drawable.cancel));
                        leftPanel.addView(markerOne);

                        // The right-panel cross gets the same LayoutParams object and margins as
                        // the left one. The cross therefore shows at the same spot on both boards,
                        // whichever board was tapped.
                        markerTwo = new ImageView(getApplicationContext());
                        layoutParams.setMargins(x, y, 0, 0);
                        markerTwo.setLayoutParams(layoutParams);
                        markerTwo.setImageDrawable(getResources().getDrawable(R.drawable.cancel));
                        rightPanel.addView(markerTwo);

                        // loseLife runs before the sound plays and before the removal is posted.
                        // On the third miss it opens the lose dialog, and the crosses are still
                        // taken off 1.5 s later.
                        loseLife();

                        soundPool.play(errorSoundId, 1 , 1, 0, 0, 1);

                        // The remover reads markerOne and markerTwo when it runs, 1500 ms from
                        // now. If another miss comes in between, it takes off the newer crosses
                        // instead.
                        new Handler().postDelayed(new MarkerRemoverOne(), 1500);

                    }

                } catch (Exception ex) {
                    ex.toString();
                }
                break;

            // The right panel repeats the left panel's steps with the same cross placement, so a
            // miss on either board costs one life and marks both boards.
            case R.id.image2:
                try {
                    if (me.getAction() == MotionEvent.ACTION_DOWN) {
                        if (markerOne != null) {
                            leftPanel.removeView(markerOne);
                        }
                        if (markerOne != null) {
                            rightPanel.removeView(markerTwo);
                        }

                        int x = (int) me.getX();
                        int y = (int) me.getY();

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        markerOne = new ImageView(getApplicationContext());
                        layoutParams.setMargins(x, y, 0, 0);
                        markerOne.setLayoutParams(layoutParams);
                        markerOne.setImageDrawable(getResources().getDrawable(R.drawable.cancel));
                        leftPanel.addView(markerOne);

                        markerTwo = new ImageView(getApplicationContext());
                        layoutParams.setMargins(x, y, 0, 0);
                        markerTwo.setLayoutParams(layoutParams);
                        markerTwo.setImageDrawable(getResources().getDrawable(R.drawable.cancel));
                        rightPanel.addView(markerTwo);

                        loseLife();

                        soundPool.play(errorSoundId, 1 , 1, 0, 0, 1);

                        // MarkerRemoverTwo carries out the same removal as MarkerRemoverOne.
                        new Handler().postDelayed(new MarkerRemoverTwo(), 1500);

                    }

                } catch (Exception ex) {
                    ex.toString();
                }
                break;

        }
        // Returning false leaves the event unclaimed, so it goes on to the panel's own
        // onTouchEvent. The marker work above has already been done on ACTION_DOWN.
        return false;
    }

    /**
     * Builds the level in a fixed order: stores and sounds, then extras and views, then boards,
     * clock, and picture listeners. An exception anywhere in the try block is swallowed and skips
     * the rest of the block, while the ad setup that follows still runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_find_difference);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            pointsStore = new QuotaStore(this);
            dbHelper = new CardRepository(this);

            // One flag per pair, indices 0 to 4, set by the click listeners.
            foundFlags.add(false);
            foundFlags.add(false);
            foundFlags.add(false);
            foundFlags.add(false);
            foundFlags.add(false);

            //Sound
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            // SoundPool is created with up to five streams playing at once. load returns the
            // sample id straight away and loads in the background.
            errorSoundId = soundPool.load(this, R.raw.error, 1);
            magicSoundId = soundPool.load(this, R.raw.magic, 1);

            Intent intent = getIntent();
            // section selects the board arrays and save methods, matched against easy, medium or
            // hard with case ignored. position is the zero-based level index and defaults to 0
            // when absent.
            section = intent.getStringExtra("section");
            level = intent.getIntExtra("position", 0);

            life1 = (ImageView) findViewById(R.id.life_1);
            life2 = (ImageView) findViewById(R.id.life_2);
            life3 = (ImageView) findViewById(R.id.life_3);
            totalFindText = (TextView) findViewById(R.id.txt_total_find);

            leftPanel = (RelativeLayout) findViewById(R.id.image1);
            rightPanel = (RelativeLayout) findViewById(R.id.image2);

            // Both panels share this activity as their touch listener, and onTouch switches on the
            // view id.
            leftPanel.setOnTouchListener(this);
            rightPanel.setOnTouchListener(this);

            // Replaces each panel's children with the board layouts for this section and level.
            // The picture lookups below run afterwards, so they search the hierarchy as rebuilt
            // here. A null section makes equalsIgnoreCase throw, and the catch then skips every
            // later step in this block.
            setupBoards();

            // Kept in a field so that the win dialog's next button can add to it and write it
            // back.
            totalPoints = CardImages.getTotalPoints(this);
            pointsText = (TextView) findViewById(R.id.points);
            // The on-screen counter shows the coin balance from QuotaStore, not totalPoints.
            int points = pointsStore.getCoins();
            pointsText.setText(String.valueOf(points));

            timerText = (TextView) findViewById(R.id.timer);
            // startTime is taken just before the first post, and totalElapsed is still 0, so the
            // clock starts at 0:00.
            startTime = SystemClock.uptimeMillis();
            timerHandler.postDelayed(timerTask, 0);

            picture1 = (ImageView) findViewById(R.id.img_1);
            picture2 = (ImageView) findViewById(R.id.img_2);
            picture3 = (ImageView) findViewById(R.id.img_3);
            picture4 = (ImageView) findViewById(R.id.img_4);
            picture5 = (ImageView) findViewById(R.id.img_5);

            diffPicture1 = (ImageView) findViewById(R.id.img_diff_1);
            diffPicture2 = (ImageView) findViewById(R.id.img_diff_2);
            diffPicture3 = (ImageView) findViewById(R.id.img_diff_3);
            diffPicture4 = (ImageView) findViewById(R.id.img_diff_4);
            diffPicture5 = (ImageView) findViewById(R.id.img_diff_5);


            // Each picture and its diff partner get listeners with the same steps, so clicking
            // either board's copy finds the pair.
            picture1.setOnClickListener(new PicturePairOneClickListener());
            picture2.setOnClickListener(new PicturePairTwoClickListener());
            picture3.setOnClickListener(new PicturePairThreeClickListener());
            picture4.setOnClickListener(new PicturePairFourClickListener());
            picture5.setOnClickListener(new PicturePairFiveClickListener());

            diffPicture1.setOnClickListener(new DiffPicturePairOneClickListener());
            diffPicture2.setOnClickListener(new DiffPicturePairTwoClickListener());
            diffPicture3.setOnClickListener(new DiffPicturePairThreeClickListener());
            diffPicture4.setOnClickListener(new DiffPicturePairFourClickListener());
            // Pair five's diff view uses an inline listener with the same steps as
            // PicturePairFiveClickListener.
            diffPicture5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picture5.setImageResource(R.drawable.ring);
                    diffPicture5.setImageResource(R.drawable.ring);

                    picture5.setEnabled(false);
                    diffPicture5.setEnabled(false);

                    // Index 4 in foundFlags is pair five.
                    foundFlags.set(4, true);

                    // onClickObject runs once for each view of the pair. That is why matchCount
                    // moves by two per find and why both views get a particle burst.
                    onClickObject(picture5);
                    onClickObject(diffPicture5);

                }
            });

        } catch (Exception ex) {
            ex.toString();
        }

        // The Facebook interstitial is created even with ads turned off, so the dialogs always
        // have a real object to call isAdLoaded on. It loads only when AdConfig.adsEnabled is
        // true.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, AdConfig.facebookPlacementId);
        if (AdConfig.adsEnabled) {
            facebookInterstitial.loadAd();

            try {
                // The listener is attached after loadAd is called. Only the dismiss callback does
                // any work; the others are left empty.
                facebookInterstitial.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Whatever nextStep a dialog set, the player goes on to level + 1 in the
                        // same section. A fresh ad is then loaded for the next ad point.
                        if (nextStep == 0) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        } else if (nextStep == 1) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        } else if (nextStep == 2) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        } else if (nextStep == 3) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        } else if (nextStep == 4) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        } else if (nextStep == 5) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        }
                        // A dismissed interstitial is loaded again so that the next ad point can
                        // find a loaded ad.
                        facebookInterstitial.loadAd();
                    }
                });
            } catch (Exception ex) { }
        }

        // videoAd is always created, because the win dialogs call isLoaded on it. Its listener
        // and first load happen only when ads are enabled.
        videoAd = new InterstitialAd(this);
        if (AdConfig.adsEnabled) {
            try {
                videoAd.setAdUnitId(AdConfig.interstitialAdUnitId);
                videoAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {

                        // Like the Facebook dismiss callback, this opens level + 1 in the same
                        // section for any nextStep from 0 to 5.
                        if (nextStep == 0) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        } else if (nextStep == 1) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        } else if (nextStep == 2) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        } else if (nextStep == 3) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        } else if (nextStep == 4) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        } else if (nextStep == 5) {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        }
                        // A closed AdMob interstitial has to be loaded again before it can be
                        // shown again, so a new request follows each close.
                        loadAdRequest();
                    }
                });
                // The first request is made here, and later ones come from onAdClosed. Both happen
                // only with ads enabled.
                loadAdRequest();
            } catch (Exception ex) { }
        }
    }

    /**
     * Builds a new AdRequest on each call and loads it into the same videoAd object.
     */
    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        videoAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving the game. The clock keeps running while this dialog is open, and No
        // leaves the game exactly as it was.
        new AlertDialog.Builder(this)
                .setTitle("Leave Game")
                .setMessage("Are You sure you want to leave this Game ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The clock stops with the game. Calling the superclass method finishes
                        // the activity; calling this override again would only reopen the dialog.
                        timerHandler.removeCallbacks(timerTask);
                        FindDifferenceActivity.super.onBackPressed();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    // Each level start, retry and next level makes a new activity, which releases its own sounds.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked for null because an exception early in onCreate can stop setup before the pool
        // is created.
        if (soundPool != null) soundPool.release();
    }

    @SuppressLint("WrongConstant")
    private void setupBoards() {
        if (section.equalsIgnoreCase("easy")) {

            leftPanel.setBackgroundResource(CardImages.easyLeftBackgrounds[level]);
            rightPanel.setBackgroundResource(CardImages.easyRightBackgrounds[level]);

            // Clearing first means the panel holds only the board inflated below.
            leftPanel.removeAllViews();
            // The layout is inflated with a null parent, so the XML root's layout params are not
            // applied. The panel gives it default params when it is added.
            inflatedLayout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).
                    inflate(CardImages.easyLeftLayouts[level], null);
            leftPanel.addView(inflatedLayout);

            rightPanel.removeAllViews();
            // inflatedLayout is reused and ends up holding the right board's root, because each
            // branch assigns it twice.
            inflatedLayout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).
                    inflate(CardImages.easyRightLayouts[level], null);
            rightPanel.addView(inflatedLayout);

        } else if (section.equalsIgnoreCase("medium")) {

            // Medium boards follow the same steps as easy, using the medium arrays.
            leftPanel.setBackgroundResource(CardImages.mediumLeftBackgrounds[level]);
            rightPanel.setBackgroundResource(CardImages.mediumRightBackgrounds[level]);

            leftPanel.removeAllViews();
            inflatedLayout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).
                    inflate(CardImages.mediumLeftLayouts[level], null);
            leftPanel.addView(inflatedLayout);

            rightPanel.removeAllViews();
            inflatedLayout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).
                    inflate(CardImages.mediumRightLayouts[level], null);
            rightPanel.addView(inflatedLayout);

        } else if (section.equalsIgnoreCase("hard")) {

            // Hard boards follow the same steps again, using the hard arrays.
            leftPanel.setBackgroundResource(CardImages.hardLeftBackgrounds[level]);
            rightPanel.setBackgroundResource(CardImages.hardRightBackgrounds[level]);

            leftPanel.removeAllViews();
            inflatedLayout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).
                    inflate(CardImages.hardLeftLayouts[level], null);
            leftPanel.addView(inflatedLayout);

            rightPanel.removeAllViews();
            inflatedLayout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).
                    inflate(CardImages.hardRightLayouts[level], null);
            rightPanel.addView(inflatedLayout);
        }
    }


    /**
     * Handles pair one when its left picture is clicked. Setting the ring image on both views
     * marks the find on both boards at once.
     */
    class PicturePairOneClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            picture1.setImageResource(R.drawable.ring);
            diffPicture1.setImageResource(R.drawable.ring);


            // Disabled views no longer call onClick, so each pair reaches onClickObject at most
            // twice and matchCount stops at 10.
            picture1.setEnabled(false);
            diffPicture1.setEnabled(false);

            // Index 0 in foundFlags is pair one.
            foundFlags.set(0, true);

            onClickObject(picture1);
            onClickObject(diffPicture1);

        }
    }

    /**
     * Pair two, from the left picture, follows the same steps with foundFlags index 1.
     */
    class PicturePairTwoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            picture2.setImageResource(R.drawable.ring);
            diffPicture2.setImageResource(R.drawable.ring);

            picture2.setEnabled(false);
            diffPicture2.setEnabled(false);

            foundFlags.set(1, true);

            onClickObject(picture2);
            onClickObject(diffPicture2);

        }
    }

    /**
     * Pair three, from the left picture, follows the same steps with foundFlags index 2.
     */
    class PicturePairThreeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            picture3.setImageResource(R.drawable.ring);
            diffPicture3.setImageResource(R.drawable.ring);

            picture3.setEnabled(false);
            diffPicture3.setEnabled(false);

            foundFlags.set(2, true);

            onClickObject(picture3);
            onClickObject(diffPicture3);

        }
    }

    /**
     * Pair four, from the left picture, follows the same steps with foundFlags index 3.
     */
    class PicturePairFourClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            picture4.setImageResource(R.drawable.ring);
            diffPicture4.setImageResource(R.drawable.ring);

            picture4.setEnabled(false);
            diffPicture4.setEnabled(false);

            foundFlags.set(3, true);

            onClickObject(picture4);
            onClickObject(diffPicture4);

        }
    }

    /**
     * Pair five, from the left picture, follows the same steps with foundFlags index 4.
     */
    class PicturePairFiveClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            picture5.setImageResource(R.drawable.ring);
            diffPicture5.setImageResource(R.drawable.ring);

            picture5.setEnabled(false);
            diffPicture5.setEnabled(false);

            foundFlags.set(4, true);

            onClickObject(picture5);
            onClickObject(diffPicture5);

        }
    }

    /**
     * Pair one from the diff side uses the same steps as PicturePairOneClickListener. It does not
     * matter which view is clicked, because the first click disables both.
     */
    class DiffPicturePairOneClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            picture1.setImageResource(R.drawable.ring);
            diffPicture1.setImageResource(R.drawable.ring);


            picture1.setEnabled(false);
            diffPicture1.setEnabled(false);

            foundFlags.set(0, true);

            onClickObject(picture1);
            onClickObject(diffPicture1);

        }
    }

    /**
     * Pair two from the diff side, with foundFlags index 1.
     */
    class DiffPicturePairTwoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            picture2.setImageResource(R.drawable.ring);
            diffPicture2.setImageResource(R.drawable.ring);

            picture2.setEnabled(false);
            diffPicture2.setEnabled(false);

            foundFlags.set(1, true);

            onClickObject(picture2);
            onClickObject(diffPicture2);

        }
    }

    /**
     * Pair three from the diff side, with foundFlags index 2.
     */
    class DiffPicturePairThreeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            picture3.setImageResource(R.drawable.ring);
            diffPicture3.setImageResource(R.drawable.ring);

            picture3.setEnabled(false);
            diffPicture3.setEnabled(false);

            foundFlags.set(2, true);

            onClickObject(picture3);
            onClickObject(diffPicture3);

        }
    }

    /**
     * Pair four from the diff side, with foundFlags index 3.
     */
    class DiffPicturePairFourClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            picture4.setImageResource(R.drawable.ring);
            diffPicture4.setImageResource(R.drawable.ring);

            picture4.setEnabled(false);
            diffPicture4.setEnabled(false);

            foundFlags.set(3, true);

            onClickObject(picture4);
            onClickObject(diffPicture4);

        }
    }

    /**
     * Called twice per found pair, once with each view. Every call gives the sound and particle
     * feedback, but only even values of matchCount change the counter text or end the game.
     */
    public void onClickObject(View view) {

        // A cross from a recent miss is taken off both panels when a difference is found.
        if (markerOne != null) {
            leftPanel.removeView(markerOne);
        }
        if (markerOne != null) {
            rightPanel.removeView(markerTwo);
        }

        // Plays the find sound at full volume on both channels, with no loop and at normal rate.
        soundPool.play(magicSoundId, 1 , 1, 0, 0, 1);

        // Starts a particle burst from the given view. Both views of a pair get one, so the burst
        // shows on both boards.
        new ParticleExplosion(this, 60,
                R.drawable.starr1, 800L)
                .setSpeedRange(-0.1f, 0.1f, -0.1f,
                        0.1f).setGravity(0.000003f, 90)
                .setRotation(0, 360).setRadius(120.0f)
                .setFadeDuration(200L)
                .addModifier(
                        new AlphaModifier(0.0f, 1.0f, 0L,
                                1000L))
                .explode(view, 60);

        // Each found difference calls this twice, once per picture.
        matchCount++;

        // Example: finding the third pair takes matchCount from 4 to 5 and then to 6. The first
        // call leaves the text alone, and the second shows 3/5.
        if (matchCount == 2 * 1) {
            totalFindText.setText("1/5");
        } else if (matchCount == 2 * 2) {
            totalFindText.setText("2/5");
        } else if (matchCount == 2 * 3) {
            totalFindText.setText("3/5");
        } else if (matchCount == 2 * 4) {
            totalFindText.setText("4/5");
        } else if (matchCount == 2 * 5) {
            // On the last pair, the clock stops and the game time picks the result dialog.
            totalFindText.setText("5/5");
            // sessionElapsed holds the value from the clock's last tick, so it can trail the
            // moment of the find by about 100 ms. It is added only once, because this branch runs
            // once.
            totalElapsed += sessionElapsed;
            timerHandler.removeCallbacks(timerTask);

            // Time bands in milliseconds: up to 10 000 gives the fast dialog and 5 earned points,
            // up to 20 000 the good one and 4, then 3, 2 and 1 points up to 50 000. Example: 23
            // 450 fails the first two tests and lands in the 30 000 band with 3 points.
            if (totalElapsed <= 10000) {

                // In this band the dialog is shown between reading and raising the earned points,
                // while the other bands read first. The dialog does not use earnedPoints, so the
                // stored result is the same either way.
                earnedPoints = CardImages.getEarnedPoints(this);
                showFastWinDialog();
                earnedPoints = earnedPoints + 5;
                CardImages.setEarnedPoints(this, earnedPoints);

            } else if (totalElapsed <= 20000) {

                showGoodWinDialog();
                earnedPoints = CardImages.getEarnedPoints(this);
                earnedPoints = earnedPoints + 4;
                CardImages.setEarnedPoints(this, earnedPoints);

            } else if (totalElapsed <= 30000) {

                showAverageWinDialog();
                earnedPoints = CardImages.getEarnedPoints(this);
                earnedPoints = earnedPoints + 3;
                CardImages.setEarnedPoints(this, earnedPoints);

            } else if (totalElapsed <= 40000) {

                showSlowWinDialog();
                earnedPoints = CardImages.getEarnedPoints(this);
                earnedPoints = earnedPoints + 2;
                CardImages.setEarnedPoints(this, earnedPoints);

            } else if (totalElapsed <= 50000) {

                showSlowerWinDialog();
                earnedPoints = CardImages.getEarnedPoints(this);
                earnedPoints = earnedPoints + 1;
                CardImages.setEarnedPoints(this, earnedPoints);

            }else{

                // Above 50 000 ms no earned points are added, so earnedPoints keeps its starting
                // value of 0 for this instance.
                showNoWinDialog();

            }

            // Appended once per finished level, whichever result dialog was chosen.
            scoreHistory.add(earnedPoints);

        }
        if (animationOne != null) animationOne.cancel();
        if (animationTwo != null) animationTwo.cancel();
        if (hintHandler != null) hintHandler.removeCallbacks(hintRunnable);
        if (secondHintHandler != null) secondHintHandler.removeCallbacks(secondHintRunnable);


    }

    /**
     * Posted after a miss on the left panel, it takes off whatever crosses the marker fields hold
     * when it runs. removeView on a view that is not a child does nothing, so crosses already
     * taken off by a find or a later miss are simply skipped.
     */
    class MarkerRemoverOne implements Runnable {
        @Override
        public void run() {
            leftPanel.removeView(markerOne);
            rightPanel.removeView(markerTwo);
        }
    }

    /**
     * Posted after a miss on the right panel, it runs the same removal as MarkerRemoverOne.
     */
    class MarkerRemoverTwo implements Runnable {
        @Override
        public void run() {
            leftPanel.removeView(markerOne);
            rightPanel.removeView(markerTwo);
        }
    }

    /**
     * Example: the first miss leaves 2 lives and marks life3 as removed, and the second leaves 1
     * and marks life2. The third miss reaches 0 and opens the lose dialog, and life1 is never
     * changed here.
     */
    public void loseLife() {
        lives = lives - 1;

        if (lives == 2) {
            life3.setImageResource(R.drawable.life_remove);
        }
        if (lives == 1) {
            life2.setImageResource(R.drawable.life_remove);
        }
        if (lives == 0) {
            showLoseDialog();
        }
    }

    private void showLoseDialog() {

        // As on the win path, time is added to totalElapsed and the clock is stopped before the
        // dialog opens.
        totalElapsed += sessionElapsed;
        timerHandler.removeCallbacks(timerTask);

        resultDialog = new Dialog(FindDifferenceActivity.this, R.style.TransparentBackground);
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resultDialog.setContentView(R.layout.dialog_lose);
        // Not cancelable, so neither back nor a touch outside closes it; the only ways out are its
        // two buttons.
        resultDialog.setCancelable(false);

        resultDialog.findViewById(R.id.bt_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultDialog.dismiss();
                // This instance finishes, and a new one starts at the same level. Lives, clock and
                // finds are reset because they are instance fields, while the static winStreak is
                // left unchanged.
                finish();
                Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                intent.putExtra("position", level);
                intent.putExtra("section", section);
                startActivity(intent);
            }
        });

        resultDialog.findViewById(R.id.bt_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultDialog.dismiss();
                // Home also finishes this instance before it opens MainActivity.
                finish();
                startActivity(new Intent(FindDifferenceActivity.this, MainActivity.class));
            }
        });

        resultDialog.show();
    }

    @SuppressLint("WrongConstant")
    private void showFastWinDialog() {

        try {
            resultDialog = new Dialog(FindDifferenceActivity.this, R.style.TransparentBackground);
            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            resultDialog.setContentView(R.layout.dialog_win);
            resultDialog.setCancelable(false);

            starsImage = (ImageView) findViewById(R.id.stars);

            // The same section strings as in setupBoards choose which save method receives the
            // level objects.
            if (section.equalsIgnoreCase("easy")) {
                // SelectImageActivity.levels must have an entry at level, and also at level + 1
                // when level is below 9, because both are read and saved.
                CardItem object = SelectImageActivity.levels.get(level);
                // Every result dialog stores 1 star, whatever the time band.
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveEasy(object);
                // Index 9 is the last level this dialog unlocks from. Its next button is hidden,
                // so level + 1 is only started from levels 0 to 8.
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveEasy(object1);
                }
            } else if (section.equalsIgnoreCase("medium")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveMedium(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveMedium(object1);
                }
            } else if (section.equalsIgnoreCase("hard")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveHard(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveHard(object1);
                }
            }

            // Points and coins are paid only when next is pressed, and leaving through home pays
            // nothing. The 10 000 ms test repeats the test that chose this dialog.
            resultDialog.findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (totalElapsed <= 10000) {
                        totalPoints = totalPoints + 5;
                        CardImages.setTotalPoints(FindDifferenceActivity.this, totalPoints);

                        if (section.equalsIgnoreCase("easy")) {

                            // Coins by section: 5 for easy, 7 for medium, 10 for hard.
                            pointsStore.addCoins(5);

                        } else if (section.equalsIgnoreCase("medium")) {

                            pointsStore.addCoins(7);

                        } else if (section.equalsIgnoreCase("hard")) {

                            pointsStore.addCoins(10);

                        }
                    }
                    resultDialog.dismiss();
                    // The activity finishes before the ad or the next start. The ad callbacks set
                    // up in onCreate still start the next level when the ad closes.
                    finish();
                    // Example: with winStreak at 0, three next presses raise it to 1, 2 and 3 and
                    // start the next level directly. The fourth press on one of the three faster
                    // dialogs shows an ad if one is loaded and sets winStreak back to 0.
                    if (winStreak == 3) {
                        nextStep = 0;
                        // Facebook is tried first and AdMob second. With neither loaded, the
                        // dialog starts the next level itself, so the player still moves on.
                        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else if (videoAd.isLoaded()) {
                            videoAd.show();
                        } else {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        }
                        winStreak = 0;
                    } else {
                        Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                        intent.putExtra("position", level + 1);
                        intent.putExtra("section", section);
                        startActivity(intent);
                        winStreak++;
                    }
                }
            });

            // Home pays nothing and opens MainActivity without finishing this instance.
            resultDialog.findViewById(R.id.bt_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resultDialog.dismiss();
                    startActivity(new Intent(FindDifferenceActivity.this, MainActivity.class));
                }
            });

            resultDialog.show();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    @SuppressLint("WrongConstant")
    private void showGoodWinDialog() {

        try {
            resultDialog = new Dialog(FindDifferenceActivity.this, R.style.TransparentBackground);
            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            resultDialog.setContentView(R.layout.dialog_win4);
            resultDialog.setCancelable(false);

            starsImage = (ImageView) findViewById(R.id.stars);

            if (section.equalsIgnoreCase("easy")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveEasy(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveEasy(object1);
                }
            } else if (section.equalsIgnoreCase("medium")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveMedium(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveMedium(object1);
                }
            } else if (section.equalsIgnoreCase("hard")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveHard(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveHard(object1);
                }
            }

            resultDialog.findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The 20 000 ms test repeats the band test that chose this dialog.
                    if (totalElapsed <= 20000) {
                        totalPoints = totalPoints + 4;
                        CardImages.setTotalPoints(FindDifferenceActivity.this, totalPoints);

                        if (section.equalsIgnoreCase("easy")) {

                            pointsStore.addCoins(4);

                        } else if (section.equalsIgnoreCase("medium")) {

                            pointsStore.addCoins(6);

                        } else if (section.equalsIgnoreCase("hard")) {

                            pointsStore.addCoins(8);

                        }
                    }
                    resultDialog.dismiss();
                    finish();
                    if (winStreak == 3) {
                        // At a streak of 3, AdMob is tried before Facebook, the reverse of the
                        // fast dialog's order.
                        nextStep = 1;
                        if (videoAd.isLoaded()) {
                            videoAd.show();
                        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        }
                        winStreak = 0;
                    } else {
                        Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                        intent.putExtra("position", level + 1);
                        intent.putExtra("section", section);
                        startActivity(intent);
                        winStreak++;
                    }
                }
            });

            resultDialog.findViewById(R.id.bt_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resultDialog.dismiss();
                    startActivity(new Intent(FindDifferenceActivity.this, MainActivity.class));
                }
            });

            resultDialog.show();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    @SuppressLint("WrongConstant")
    private void showAverageWinDialog() {

        try {
            resultDialog = new Dialog(FindDifferenceActivity.this, R.style.TransparentBackground);
            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            resultDialog.setContentView(R.layout.dialog_win3);
            resultDialog.setCancelable(false);

            starsImage = (ImageView) findViewById(R.id.stars);

            if (section.equalsIgnoreCase("easy")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveEasy(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveEasy(object1);
                }
            } else if (section.equalsIgnoreCase("medium")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveMedium(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveMedium(object1);
                }
            } else if (section.equalsIgnoreCase("hard")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveHard(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveHard(object1);
                }
            }

            resultDialog.findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (totalElapsed <= 30000) {
                        totalPoints = totalPoints + 3;
                        CardImages.setTotalPoints(FindDifferenceActivity.this, totalPoints);

                        if (section.equalsIgnoreCase("easy")) {

                            pointsStore.addCoins(3);

                        } else if (section.equalsIgnoreCase("medium")) {

                            pointsStore.addCoins(5);

                        } else if (section.equalsIgnoreCase("hard")) {

                            pointsStore.addCoins(7);

                        }
                    }
                    resultDialog.dismiss();
                    finish();
                    // Ad point at a streak of 3, trying Facebook first and then AdMob.
                    if (winStreak == 3) {
                        nextStep = 2;
                        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else if (videoAd.isLoaded()) {
                            videoAd.show();
                        } else {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        }
                        winStreak = 0;
                    } else {
                        Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                        intent.putExtra("position", level + 1);
                        intent.putExtra("section", section);
                        startActivity(intent);
                        winStreak++;
                    }
                }
            });

            resultDialog.findViewById(R.id.bt_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resultDialog.dismiss();
                    startActivity(new Intent(FindDifferenceActivity.this, MainActivity.class));
                }
            });

            resultDialog.show();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    @SuppressLint("WrongConstant")
    private void showSlowWinDialog() {

        try {
            resultDialog = new Dialog(FindDifferenceActivity.this, R.style.TransparentBackground);
            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            resultDialog.setContentView(R.layout.dialog_win2);
            resultDialog.setCancelable(false);

            starsImage = (ImageView) findViewById(R.id.stars);

            if (section.equalsIgnoreCase("easy")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveEasy(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveEasy(object1);
                }
            } else if (section.equalsIgnoreCase("medium")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveMedium(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveMedium(object1);
                }
            } else if (section.equalsIgnoreCase("hard")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveHard(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveHard(object1);
                }
            }

            resultDialog.findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (totalElapsed <= 40000) {
                        totalPoints = totalPoints + 2;
                        CardImages.setTotalPoints(FindDifferenceActivity.this, totalPoints);

                        if (section.equalsIgnoreCase("easy")) {

                            pointsStore.addCoins(2);

                        } else if (section.equalsIgnoreCase("medium")) {

                            pointsStore.addCoins(4);

                        } else if (section.equalsIgnoreCase("hard")) {

                            pointsStore.addCoins(6);

                        }
                    }
                    resultDialog.dismiss();
                    finish();
                    // The ad point comes at a streak of 2 rather than 3. Example: from 0, two
                    // presses start the next level directly and raise the streak to 1 and then 2,
                    // and the third press shows an ad if one is loaded.
                    if (winStreak == 2) {
                        nextStep = 3;
                        if (videoAd.isLoaded()) {
                            videoAd.show();
                        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        }
                        winStreak = 0;
                    } else {
                        Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                        intent.putExtra("position", level + 1);
                        intent.putExtra("section", section);
                        startActivity(intent);
                        winStreak++;
                    }
                }
            });

            resultDialog.findViewById(R.id.bt_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resultDialog.dismiss();
                    startActivity(new Intent(FindDifferenceActivity.this, MainActivity.class));
                }
            });

            resultDialog.show();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    @SuppressLint("WrongConstant")
    private void showSlowerWinDialog() {

        try {
            resultDialog = new Dialog(FindDifferenceActivity.this, R.style.TransparentBackground);
            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            resultDialog.setContentView(R.layout.dialog_win1);
            resultDialog.setCancelable(false);

            starsImage = (ImageView) findViewById(R.id.stars);

            if (section.equalsIgnoreCase("easy")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveEasy(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveEasy(object1);
                }
            } else if (section.equalsIgnoreCase("medium")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveMedium(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveMedium(object1);
                }
            } else if (section.equalsIgnoreCase("hard")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveHard(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveHard(object1);
                }
            }

            resultDialog.findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (totalElapsed <= 50000) {
                        totalPoints = totalPoints + 1;
                        CardImages.setTotalPoints(FindDifferenceActivity.this, totalPoints);

                        if (section.equalsIgnoreCase("easy")) {

                            pointsStore.addCoins(1);

                        } else if (section.equalsIgnoreCase("medium")) {

                            pointsStore.addCoins(3);

                        } else if (section.equalsIgnoreCase("hard")) {

                            pointsStore.addCoins(5);

                        }
                    }
                    resultDialog.dismiss();
                    finish();
                    // Ad point at a streak of 2, trying Facebook first and then AdMob.
                    if (winStreak == 2) {
                        nextStep = 4;
                        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else if (videoAd.isLoaded()) {
                            videoAd.show();
                        } else {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        }
                        winStreak = 0;
                    } else {
                        Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                        intent.putExtra("position", level + 1);
                        intent.putExtra("section", section);
                        startActivity(intent);
                        winStreak++;
                    }
                }
            });

            resultDialog.findViewById(R.id.bt_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resultDialog.dismiss();
                    startActivity(new Intent(FindDifferenceActivity.this, MainActivity.class));
                }
            });

            resultDialog.show();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    @SuppressLint("WrongConstant")
    private void showNoWinDialog() {

        try {
            resultDialog = new Dialog(FindDifferenceActivity.this, R.style.TransparentBackground);
            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            resultDialog.setContentView(R.layout.dialog_win_none);
            resultDialog.setCancelable(false);

            starsImage = (ImageView) findViewById(R.id.stars);

            if (section.equalsIgnoreCase("easy")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveEasy(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveEasy(object1);
                }
            } else if (section.equalsIgnoreCase("medium")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveMedium(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveMedium(object1);
                }
            } else if (section.equalsIgnoreCase("hard")) {
                CardItem object = SelectImageActivity.levels.get(level);
                object.setStars(1);
                object.setUnlocked(1);
                dbHelper.saveHard(object);
                if (level == 9) {
                    resultDialog.findViewById(R.id.bt_next).setVisibility(View.GONE);
                } else {
                    CardItem object1 = SelectImageActivity.levels.get(level + 1);
                    object1.setUnlocked(1);
                    dbHelper.saveHard(object1);
                }
            }

            resultDialog.findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (totalElapsed <= 50000) {
                        totalPoints = totalPoints + 1;
                        CardImages.setTotalPoints(FindDifferenceActivity.this, totalPoints);

                        if (section.equalsIgnoreCase("easy")) {

                            pointsStore.addCoins(1);

                        } else if (section.equalsIgnoreCase("medium")) {

                            pointsStore.addCoins(3);

                        } else if (section.equalsIgnoreCase("hard")) {

                            pointsStore.addCoins(5);

                        }
                    }
                    // totalPoints is written back here whether or not the band test above added to
                    // it.
                    CardImages.setTotalPoints(FindDifferenceActivity.this, totalPoints);
                    resultDialog.dismiss();
                    finish();
                    // Ad point at a streak of 2, trying AdMob first and then Facebook.
                    if (winStreak == 2) {
                        nextStep = 5;
                        if (videoAd.isLoaded()) {
                            videoAd.show();
                        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else {
                            Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                            intent.putExtra("position", level + 1);
                            intent.putExtra("section", section);
                            startActivity(intent);
                        }
                        winStreak = 0;
                    } else {
                        Intent intent = new Intent(FindDifferenceActivity.this, FindDifferenceActivity.class);
                        intent.putExtra("position", level + 1);
                        intent.putExtra("section", section);
                        startActivity(intent);
                        winStreak++;
                    }
                }
            });

            resultDialog.findViewById(R.id.bt_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resultDialog.dismiss();
                    startActivity(new Intent(FindDifferenceActivity.this, MainActivity.class));
                }
            });

            resultDialog.show();
        } catch (Exception ex) {
            ex.toString();
        }
    }

}
