/*
 * Serves as the main menu. Taps on five game tiles lead to level screens, with an interstitial ad
 * shown first when one is loaded, and the back key opens an exit panel listing apps fetched from a
 * server. Each tile handler stores a code in selectedGame, then shows the first ready ad
 * (rewardedVideoAd, then interstitialAd) or navigates at once. The ads' close callbacks read
 * selectedGame to finish the same navigation and then request the next ad. LoadAppsTask fills
 * appList and the static AppInfo list off the main thread, and setupAppAdapter binds it to a
 * three-column grid.
 */
package lormeza.braingames.memorymatch.batra;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lormeza.braingames.memorymatch.batra.finddiffrences.SelectImageActivity;
import lormeza.braingames.memorymatch.batra.quick_answer.quickanswer_levelActivity;
import lormeza.braingames.memorymatch.batra.quiz.maths_levelActivity;
import lormeza.braingames.memorymatch.batra.quiz.sentences_levelActivity;
import lormeza.braingames.memorymatch.batra.water_quiz.water_levelActivity;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AppInfo;
import unnamed.AppViewHolder;
import unnamed.BaseActivity;
import unnamed.CardImages;
import unnamed.CardItem;
import unnamed.CardRepository;
import unnamed.QuotaStore;

@SuppressLint("WrongConstant")
public class MainActivity extends BaseActivity {
    /**
     * The five menu tiles; each click handler below differs only in the selectedGame code and the
     * screen it opens.
     */
    private RelativeLayout llfindDifferences, llMathEquation, llMathBlanks, llFastAnswer, llWaterQuiz;
    CardRepository cardRepository;
    /**
     * These three sets are read from CardRepository before loadCardImages, which seeds only the
     * sets that come back empty.
     */
    List<CardItem> cardSetOne = new ArrayList<>();
    List<CardItem> cardSetthree = new ArrayList<>();
    List<CardItem> cardSettwo = new ArrayList<>();
    private CardView applistcard;


    /**
     * Filled by fetchAdApps on the background task, then replaced in setupAppAdapter by whatever
     * AppInfo.getAppList() returns.
     */
    ArrayList<AppInfo> appList = new ArrayList<>();
    private Button exitYes, exitNo;
    private RecyclerView exitRecycler;
    /**
     * Holds the server's "success" value; only 1 makes fetchAdApps read the "data" array.
     */
    int adPopupSuccess = 0;
    QuotaStore quotaStore;
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Despite its name, this is the com.google.android.gms.ads InterstitialAd, and the tile
     * handlers check it before the com.facebook.ads interstitial.
     */
    private InterstitialAd rewardedVideoAd;
    /**
     * Code of the tapped tile, kept across the ad display: 0 quick answer, 1 maths equation, 2
     * sentence blanks, 3 water quiz, 4 find differences.
     */
    private int selectedGame;


    /**
     * Called once after the listener is attached and again after every close, so a fresh ad can be
     * ready for the next tile tap.
     */
    private void requestRewardedVideoAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        rewardedVideoAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_owner_search);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        quotaStore = new QuotaStore(this);
        // Runs on every creation of the main screen, before any tile can be tapped.
        quotaStore.resetDailyQuotas();


        llfindDifferences = (RelativeLayout) findViewById(R.id.llfinddifferences);
        llMathEquation = (RelativeLayout) findViewById(R.id.math_equation);
        llMathBlanks = (RelativeLayout) findViewById(R.id.math_blanks);
        llFastAnswer = (RelativeLayout) findViewById(R.id.fast_Answer);
        llWaterQuiz = (RelativeLayout) findViewById(R.id.water_quiz);

        //QUIZ
        llFastAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before show(), because the ad's dismiss or close callback reads it
                // to decide which screen to open.
                selectedGame = 0;
                // Order of preference: the gms interstitial, then the com.facebook.ads one, and
                // only when neither is loaded the direct navigation plus a StartAppAd ad.
                // rewardedVideoAd is assigned later in onCreate, but no click can arrive before
                // onCreate returns.
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();

                } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, quickanswer_levelActivity.class);
                    intent.putExtra("game", "maths");
                    startActivity(intent);
                    // Without a ready interstitial, the level screen starts immediately and the
                    // StartAppAd ad is requested right after it.
                    StartAppAd.showAd(MainActivity.this);

                }



            }
        });

        llMathEquation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the quick-answer tile, with code 1 and the maths level screen.
                selectedGame = 1;
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();

                } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, maths_levelActivity.class);
                    intent.putExtra("game", "maths");
                    startActivity(intent);
                    StartAppAd.showAd(MainActivity.this);


                }



            }
        });

        llMathBlanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow, code 2, opening the sentences level screen with "game" set to
                // "sentences".
                selectedGame = 2;
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();

                } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, sentences_levelActivity.class);
                    intent.putExtra("game", "sentences");
                    startActivity(intent);
                    StartAppAd.showAd(MainActivity.this);


                }



            }
        });

        llWaterQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow, code 3; this route passes no "game" extra.
                selectedGame = 3;
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();

                } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, water_levelActivity.class);
                    startActivity(intent);
                    StartAppAd.showAd(MainActivity.this);


                }



            }
        });
        //FINDDIFF
        llfindDifferences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 4 seeds the card images and opens a difficulty dialog instead of starting
                // an activity directly.
                selectedGame = 4;
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();

                } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    // A new repository is made and the sets are re-read on each tap, so
                    // loadCardImages sees their current sizes and does not add a set twice.
                    cardRepository = new CardRepository(MainActivity.this);
                    cardSetOne = cardRepository.getFirstSet();
                    cardSettwo = cardRepository.getSecondSet();
                    cardSetthree = cardRepository.getThirdSet();
                    loadCardImages();
                    showLevelDialog();
                    StartAppAd.showAd(MainActivity.this);


                }



            }
        });



//Exit Recycler
        applistcard = (CardView) findViewById(R.id.applistcard);
        exitYes = (Button) findViewById(R.id.exit_yes);
        exitNo = (Button) findViewById(R.id.exit_no);
        exitYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming exit sends the user to the home screen and finishes this activity.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                finish();
            }
        });
        exitNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is hidden first, then the slide-out animation plays on it.
                applistcard.setVisibility(View.GONE);
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_bottom);
                applistcard.startAnimation(anim);
            }
        });

        exitRecycler = (RecyclerView) findViewById(R.id.recycle_exit);
        exitRecycler.setHasFixedSize(true);
        // The grid is frozen so it does not take layout or scroll updates while it sits inside the
        // exit panel.
        exitRecycler.setLayoutFrozen(true);
        // Three columns; orientation is vertical, so rows grow downward.
        GridLayoutManager exitLayoutManager = new GridLayoutManager(this, 3);
        exitLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        exitRecycler.setLayoutManager(exitLayoutManager);


        // appList starts as a new empty list for each activity instance, so during onCreate the
        // background task is what starts the load; setupAppAdapter then runs from its
        // onPostExecute.
        if (appList.size() > 0) {
            setupAppAdapter();
        } else {
            LoadAppsTask loadAppsTask = new LoadAppsTask();
            loadAppsTask.execute();
        }


        // Created whether or not ads are enabled, so the tile handlers can call isAdLoaded(); with
        // ads off it is never loaded and taps navigate directly.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, AdConfig.facebookPlacementId);

        if (AdConfig.adsEnabled) {
            interstitialAd.loadAd();


            // Any exception raised while attaching the listener is swallowed, so onCreate still
            // goes on to set up the second ad.
            try {                interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Repeats each tile's direct-navigation branch without the StartAppAd call, so
                    // a user who just saw an interstitial is not shown a second ad.
                    if (selectedGame == 0) {
                        Intent intent = new Intent(MainActivity.this, quickanswer_levelActivity.class);
                        intent.putExtra("game", "maths");
                        startActivity(intent);
                    } else if (selectedGame == 1) {
                        Intent intent = new Intent(MainActivity.this, maths_levelActivity.class);
                        intent.putExtra("game", "maths");
                        startActivity(intent);
                    } else if (selectedGame == 2) {
                        Intent intent = new Intent(MainActivity.this, sentences_levelActivity.class);
                        intent.putExtra("game", "sentences");
                        startActivity(intent);
                    } else if (selectedGame == 3) {
                        Intent intent = new Intent(MainActivity.this, water_levelActivity.class);
                        startActivity(intent);
                    } else if (selectedGame == 4) {
                        cardRepository = new CardRepository(MainActivity.this);
                        cardSetOne = cardRepository.getFirstSet();
                        cardSettwo = cardRepository.getSecondSet();
                        cardSetthree = cardRepository.getThirdSet();
                        loadCardImages();
                        showLevelDialog();
                    }


                    // Reloading after every dismiss lets the next tile tap show this ad again.
                    interstitialAd.loadAd();

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            } catch (Exception e) {

            }
        }


            // Always created so that rewardedVideoAd.isLoaded() never runs on null; with ads off
            // it gets no unit id or request and stays unloaded.
            rewardedVideoAd = new InterstitialAd(this);
            if (AdConfig.adsEnabled) {
                try {

                    rewardedVideoAd.setAdUnitId(AdConfig.adUnitId);

                    rewardedVideoAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            // Same selectedGame mapping as the com.facebook.ads dismiss callback;
                            // the two must stay in step with the tile handlers.
                            if (selectedGame == 0) {
                                Intent intent = new Intent(MainActivity.this, quickanswer_levelActivity.class);
                                intent.putExtra("game", "maths");
                                startActivity(intent);
                            } else if (selectedGame == 1) {
                                Intent intent = new Intent(MainActivity.this, maths_levelActivity.class);
                                intent.putExtra("game", "maths");
                                startActivity(intent);
                            } else if (selectedGame == 2) {
                                Intent intent = new Intent(MainActivity.this, sentences_levelActivity.class);
                                intent.putExtra("game", "sentences");
                                startActivity(intent);
                            } else if (selectedGame == 3) {
                                Intent intent = new Intent(MainActivity.this, water_levelActivity.class);
                                startActivity(intent);
                            } else if (selectedGame == 4) {
                                cardRepository = new CardRepository(MainActivity.this);
                                cardSetOne = cardRepository.getFirstSet();
                                cardSettwo = cardRepository.getSecondSet();
                                cardSetthree = cardRepository.getThirdSet();
                                loadCardImages();
                                showLevelDialog();
                            }

                            // Requests the next ad only after navigation has started, so the old
                            // ad is not reused.
                            requestRewardedVideoAd();
                        }

                        @Override
                        public void onAdOpened() {

                        }
                    });
                    requestRewardedVideoAd();
                }
                catch (Exception e){

                }
            }

        }




    @Override
    protected void onResume() {
        super.onResume();
        invalidateOptionsMenu();

    }

    /**
     * Runs the HTTP fetch on a worker thread and binds the adapter in onPostExecute, which runs on
     * the UI thread as the RecyclerView requires.
     */
    class LoadAppsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            fetchAdApps();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            setupAppAdapter();

        }
    }


    /**
     * For each of the three sets that came back empty, this decodes the first 10 drawables of the
     * matching CardImages array, re-encodes each as JPEG at quality 100 and stores the bytes as a
     * CardItem. Callers must set cardRepository and the three set fields first. For example, an
     * empty first set with full others gets 10 new first-set items and nothing else.
     */
    public void loadCardImages() {

        if (cardSetOne.size() == 0) {
            for (int i = 0; i < 10; i++) {
                // The cast requires each listed drawable to be a BitmapDrawable; index 0 to 9 must
                // exist in the array.
                Bitmap bitMap = ((BitmapDrawable) getResources().getDrawable(CardImages.firstSet[i])).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitMap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                // Only the first card of each set gets 1 as its second constructor value; cards 1
                // to 9 get 0.
                if (i == 0) {
                    cardRepository.addToFirstSet(new CardItem(0, 1, stream.toByteArray()));
                } else {
                    cardRepository.addToFirstSet(new CardItem(0, 0, stream.toByteArray()));
                }
            }
        }
        if (cardSettwo.size() == 0) {
            for (int i = 0; i < 10; i++) {
                Bitmap bitMap = ((BitmapDrawable) getResources().getDrawable(CardImages.secondSet[i])).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitMap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                if (i == 0) {
                    cardRepository.addToSecondSet(new CardItem(0, 1, stream.toByteArray()));
                } else {
                    cardRepository.addToSecondSet(new CardItem(0, 0, stream.toByteArray()));
                }
            }
        }

        if (cardSetthree.size() == 0) {
            for (int i = 0; i < 10; i++) {
                Bitmap bitMap = ((BitmapDrawable) getResources().getDrawable(CardImages.thirdSet[i])).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitMap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                if (i == 0) {
                    cardRepository.addToThirdSet(new CardItem(0, 1, stream.toByteArray()));
                } else {
                    cardRepository.addToThirdSet(new CardItem(0, 0, stream.toByteArray()));
                }
            }
        }

    }

    /**
     * Each of the three buttons dismisses the dialog before opening SelectImageActivity with
     * "section" set to "easy", "medium" or "hard". The dialog has no other way to close in this
     * code.
     */
    private void showLevelDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_level);


        dialog.findViewById(R.id.bt_easy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(MainActivity.this, SelectImageActivity.class);
                intent.putExtra("section", "easy");
                startActivity(intent);

            }
        });

        dialog.findViewById(R.id.bt_medium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(MainActivity.this, SelectImageActivity.class);
                intent.putExtra("section", "medium");
                startActivity(intent);

            }
        });

        dialog.findViewById(R.id.bt_hard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(MainActivity.this, SelectImageActivity.class);
                intent.putExtra("section", "hard");
                startActivity(intent);

            }
        });


        dialog.show();

    }


    //App Exit Ads
    private void fetchAdApps() {
        // Sends a form POST to the configured server with one field, "packagename", set to this
        // app's package name.
        String url = AdConfig.serverUrl + "getalladswithadid.php";
        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(url);
        try {
            List<NameValuePair> nameValue = new ArrayList<NameValuePair>(3);
            nameValue.add(new BasicNameValuePair("packagename", this.getPackageName()));
            post.setEntity(new UrlEncodedFormEntity(nameValue));
            HttpResponse response = client.execute(post);
            HttpEntity entity = response.getEntity();
            // The whole response body is read into one string before it is parsed as a JSON
            // object.
            String result = EntityUtils.toString(entity);
            Log.e("Response AdPopup: ", "" + result);

            if (result != null) {
                JSONObject ad = new JSONObject(result);

                // getInt throws JSONException when "success" is missing; that is caught below and
                // leaves appList as it is.
                adPopupSuccess = ad.getInt("success");
                if (adPopupSuccess == 1) {

                    JSONArray Alldata = ad.getJSONArray("data");

                    for (int x = 0; x < Alldata.length(); x++) {

                        JSONObject obj = Alldata.getJSONObject(x);
                        // Removes every tab-then-space pair from the name, so "\t Puzzle" becomes
                        // "Puzzle".
                        String appname = obj.getString("app_name").replace("\t ", "");
                        String package_name = obj.getString("package_name");
                        String adIcon = obj.getString("app_icon");

                        AppInfo ainfo = new AppInfo();
                        ainfo.setAppName(appname);
                        ainfo.setPackageName(package_name);
                        ainfo.setAppIcon(adIcon);

                        appList.add(ainfo);
                        // Publishes the same appList object to AppInfo on every pass, so
                        // setupAppAdapter later gets the list with every entry parsed so far.
                        AppInfo.setAppList(appList);
                    }


                }
            }
        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        } catch (JSONException e) {
            Log.e("Error", e.toString());

        }
    }

    private void setupAppAdapter() {
        // The field is replaced by the static list, so what is shown is what fetchAdApps
        // published.
        appList = AppInfo.getAppList();

        boolean hasApps = appList.size() > 0;
        if (hasApps) {
            AppAdapter appAdapter = new AppAdapter(MainActivity.this, appList);
            exitRecycler.setAdapter(appAdapter);
        } else {
            // When no apps are available, this calls showNoApps, which has an empty body, so the
            // grid stays without an adapter.
            showNoApps();
        }
    }

    private void showNoApps() {
    }

    public class AppAdapter extends RecyclerView.Adapter {
        Context context;
        ArrayList<AppInfo> ads = new ArrayList<AppInfo>();


        /**
         * Nine colours read from the activity's resources when the adapter is constructed; rows
         * cycle through them.
         */
        private int[] backgroundColors = {
                getResources().getColor(R.color.back1),
                getResources().getColor(R.color.back2),
                getResources().getColor(R.color.back3),
                getResources().getColor(R.color.back4),
                getResources().getColor(R.color.back5),
                getResources().getColor(R.color.back6),
                getResources().getColor(R.color.back7),
                getResources().getColor(R.color.back8),
                getResources().getColor(R.color.back9),
        };

        public AppAdapter(Context context, ArrayList<AppInfo> ads) {
            this.ads = ads;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return onCreateAdViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindAdViewHolder((AppViewHolder) holder, position);
        }

        public AppViewHolder onCreateAdViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_adview_listitem, parent, false);
            return new AppViewHolder(view);
        }

        public void bindAdViewHolder(AppViewHolder holder, int position) {
            // Position modulo nine picks the colour, so position 10 uses index 1 (back2) and
            // position 9 starts again at back1.
            int colorPos = position % backgroundColors.length;
            AppInfo ai = ads.get(position);
            // Picasso fetches the icon from the string stored in app_icon and sets it on the row's
            // image view when it arrives.
            Picasso.with(context).load(ai.getAppIcon()).into(holder.appIcon);
            holder.appName.setText(ai.getAppName());
            holder.appName.setBackgroundColor(backgroundColors[colorPos]);

        }

        @Override
        public int getItemCount() {
            return ads.size();
        }
    }

    @Override
    public void onBackPressed() {

        // Only the exact, case-sensitive value "YES" opens the exit panel, and leaving then needs
        // the Yes button; any other value goes straight to the home screen.
        if (AdConfig.showExitApps.equals("YES")) {
            applistcard.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_up);
            applistcard.startAnimation(anim);
        }   else {
            Intent intent = new Intent(Intent.ACTION_MAIN);

            // Before sending add a flag
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Add category HOME
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

            // Finally kill the activity
            finish();

        }
    }
}
