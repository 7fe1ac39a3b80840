/*
 * Runs the splash screen. It starts the app session, turns off the StartApp splash, fetches ad
 * settings on a background task, starts the mobile ads library, and on the first launch only posts
 * the package name to a download counter. When the server answers with success 1, the fetch copies
 * ad IDs into the static fields of AdConfig and then starts StartAppSDK with the fetched app id.
 * Whatever the outcome, the fetch's onPostExecute waits 700 ms and opens AdActivityFirst, so
 * network or JSON errors leave AdConfig as it was and still lead to the next screen.
 */
package lormeza.braingames.memorymatch.batra.ads;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lormeza.braingames.memorymatch.batra.R;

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
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AppSession;
import unnamed.BaseActivity;

public class Ads_SplashActivity extends BaseActivity {
    /**
     * Holds this activity, so the background fetch can call getPackageName on it for its log line.
     */
    private Ads_SplashActivity activity;
    /**
     * Value of the server's success field from the last parsed reply; it stays 0 if the reply was
     * never parsed.
     */
    private int adSuccess = 0;
    private BroadcastReceiver receiver;
    /**
     * Body text of the download-count reply, written by updateDownloadCount.
     */
    String response = "";

    /**
     * Name of the boolean kept in the preferences file named after the package.
     */
    private static String installPrefKey = "install_pref_infius";

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;

        AppSession.getInstance(this).start();
        // This runs before the fetch, so the StartApp splash is already off when StartAppSDK.init
        // runs later in fetchAdData.
        StartAppAd.disableSplash();

        // The fetch runs on a background thread. MobileAds below gets gBannerAdId as it stands
        // now, before the fetch has had a chance to write it.
        new FetchAdDataTask().execute();

        MobileAds.initialize(this, AdConfig.gBannerAdId);

        // The flag is absent on the very first run, so hasLaunchedBefore returns false and the
        // count is posted then. Later runs find the flag set and skip the post.
        if (!hasLaunchedBefore()) {
            new UpdateDownloadCountTask().execute();
        }


    }

    // Returns whether the install flag was already stored, and stores it if not.
    private boolean hasLaunchedBefore () {
        // Private preferences file named after the package, so the flag stays until the app data
        // is cleared.
        SharedPreferences sharedPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        boolean launchedBefore = sharedPrefs.getBoolean(installPrefKey, false);
        if (!launchedBefore) {
            // commit writes synchronously, so the flag is already stored before the count task is
            // started.
            sharedPrefs.edit().putBoolean(installPrefKey, true).commit();
        }
        return launchedBefore;
    }


    /**
     * Runs updateDownloadCount off the main thread; nothing on the UI depends on its result.
     */
    class UpdateDownloadCountTask extends AsyncTask<Void, Void, Void> {

        /**
         * The constructor is private, but the enclosing activity can still create the task because
         * it is a member class.
         */
        private UpdateDownloadCountTask () {
        }

        @Override
        protected void onPreExecute () {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground (Void... params) {
            runDownloadCounter(params);
            return null;
        }

        @Override
        protected void onPostExecute (Void result) {
            handleUpdateResult(result);
        }


        protected Void runDownloadCounter (Void... voids) {
            updateDownloadCount();
            return null;
        }


        /**
         * Only calls the base onPostExecute, so a finished count changes nothing on screen.
         */
        protected void handleUpdateResult (Void aVoid) {
            super.onPostExecute(aVoid);

        }
    }


    public void launchNextScreenDelayed () {

        // The Handler binds to the looper of the calling thread. Because onPostExecute calls this
        // on the main thread, the runnable runs there 700 ms later.
        new Handler().postDelayed(new Runnable() {

            public void run () {
                Intent menuIntent = new Intent(Ads_SplashActivity.this, AdActivityFirst.class);
                startActivity(menuIntent);
                // Finishing removes the splash from the back stack, so back from the next screen
                // does not return here.
                finish();
            }
        }, 700);

    }

    private void updateDownloadCount () {

        // Uses AdConfig.baseUrl, while the ad fetch uses AdConfig.serverUrl.
        String updateUrl = AdConfig.baseUrl + "updatedownloadcount.php";

        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(updateUrl);


        try {

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("packagename", getPackageName()));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            // execute blocks until the server replies, which is why this method only runs from a
            // background task.
            HttpResponse response = httpClient.execute(httpPost);

            HttpEntity entity = response.getEntity();
            this.response = EntityUtils.toString(entity);

            Log.i("updateDownloadCounter: ", getPackageName() + "");

        } catch (ClientProtocolException e) {

        } catch (IOException e) {
        }


    }

    @Override
    protected void onPause () {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onPause();
    }

    public class FetchAdDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute () {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground (Void... params) {
            fetchAdData(params);
            return null;
        }

        @Override
        protected void onPostExecute (Void result) {
            handleAdResult(result);
        }


        protected Void fetchAdData (Void... voids) {

            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(AdConfig.serverUrl + "getalladswithadid.php");

            try {

                List<NameValuePair> nameValuePairs = new ArrayList<>(3);
                nameValuePairs.add(new BasicNameValuePair("packagename", getPackageName()));

                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                HttpResponse response = httpClient.execute(httpPost);

                HttpEntity entity = response.getEntity();
                String jsonStr = EntityUtils.toString(entity);

                Log.i("getAdDataExit:", activity.getPackageName() + "");
                Log.i("Response AdPopup: ", jsonStr + "");


                // Expected reply: a top-level object with success, is_ad_screen_active and an
                // ad_data object holding the ad IDs. Note that is_ad_screen_active is read from
                // the top level, not from ad_data.
                JSONObject jObject = new JSONObject(jsonStr);
                // A missing or non-numeric success field throws JSONException, which is caught
                // below, leaving every AdConfig field unchanged.
                adSuccess = jObject.getInt("success");


                // Any other value, for example 0, skips every assignment and the StartApp start.
                if (adSuccess == 1) {

                    JSONObject adObj = jObject.getJSONObject("ad_data");
                    AdConfig.isAdScreenActive = jObject.getString("is_ad_screen_active");
                    // getString throws on a missing key, so assignments stop at the first absent
                    // key. Fields set before it keep their new values, and later fields and
                    // StartAppSDK.init are skipped.
                    AdConfig.fNativeAdId1 = adObj.getString("f_native_ad_id1");
                    AdConfig.fNativeAdId2 = adObj.getString("f_native_ad_id2");
                    AdConfig.fInterstitialAdId1 = adObj.getString("f_interstial_ad_id1");
                    AdConfig.fInterstitialAdId2 = adObj.getString("f_interstial_ad_id2");
                    AdConfig.fBannerAdId = adObj.getString("f_banner_ad_id");
                    AdConfig.gRewardAdId = adObj.getString("g_reward_ad_id");
                    AdConfig.gNativeAdId1 = adObj.getString("g_native_ad_id1");
                    AdConfig.gNativeAdId2 = adObj.getString("g_native_ad_id2");
                    AdConfig.gInterstitialAdId1 = adObj.getString("g_interstial_ad_id1");
                    AdConfig.gInterstitialAdId2 = adObj.getString("g_interstial_ad_id2");
                    AdConfig.gBannerAdId = adObj.getString("g_banner_ad_id");
                    AdConfig.startAppId = adObj.getString("start_app_id");

                    // Runs on the background thread, with the app id just read from the reply.
                    StartAppSDK.init(Ads_SplashActivity.this, AdConfig.startAppId, true);
                }


            } catch (ClientProtocolException e) {

            } catch (IOException | JSONException e) {
            }

            return null;
        }

        /**
         * Called through onPostExecute on the main thread after every fetch, whether it succeeded
         * or failed.
         */
        protected void handleAdResult (Void aVoid) {
            super.onPostExecute(aVoid);

            // The next screen is scheduled only after the fetch finished, so any AdConfig values
            // it wrote are in place before AdActivityFirst opens.
            launchNextScreenDelayed();

        }
    }

}
