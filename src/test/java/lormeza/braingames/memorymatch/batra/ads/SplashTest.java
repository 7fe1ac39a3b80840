/*
 * Robolectric tests of the splash screen, the ad screen's privacy button and the privacy page, run
 * against the local ad server loaded from the shipped ads data. The splash copies served settings
 * into AdConfig statics and then starts the ad screen, even when the server is down. setUp sets
 * two of those settings to known values first, so a changed value shows it came from the server.
 */
package lormeza.braingames.memorymatch.batra.ads;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.startapp.android.publish.adsCommon.StartAppAd;

import adserver.AdServer;
import lormeza.braingames.memorymatch.batra.R;
import lormeza.braingames.memorymatch.batra.TestSupport;
import unnamed.AdConfig;
import unnamed.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private AdServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startAdServer();
        AdConfig.isAdScreenActive = "NO";
        AdConfig.gBannerAdId = "";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent launchSplash() throws Exception {
        Ads_SplashActivity splash = Robolectric.setupActivity(Ads_SplashActivity.class);
        return TestSupport.awaitStartedActivity(splash);
    }

    @Test
    public void splashCopiesServedSettingsAndOpensAdScreen() throws Exception {
        Intent next = launchSplash();

        assertNotNull(next);
        assertEquals(AdActivityFirst.class.getName(), next.getComponent().getClassName());
        // These values come from the served ads data, replacing the NO and empty values set in
        // setUp.
        assertEquals("YES", AdConfig.isAdScreenActive);
        assertEquals("g-banner", AdConfig.gBannerAdId);
        assertEquals("startapp-1", AdConfig.startAppId);
        assertEquals("fb-interstitial-2", AdConfig.fInterstitialAdId2);
        assertTrue(AppSession.getInstance(null).started);
        assertTrue(StartAppAd.splashDisabled);
    }

    @Test
    public void splashOpensAdScreenWhenServerIsDown() throws Exception {
        // With the server stopped before launch, the splash still opens the ad screen, and the
        // setting keeps the NO from setUp.
        server.stop();

        Intent next = launchSplash();

        assertNotNull(next);
        assertEquals(AdActivityFirst.class.getName(), next.getComponent().getClassName());
        assertEquals("NO", AdConfig.isAdScreenActive);
    }

    @Test
    public void downloadCountIsPostedOnFirstLaunchOnly() throws Exception {
        String packageName = "lormeza.braingames.memorymatch.batra";

        launchSplash();
        // The download count is posted in the background. This loop polls up to 100 times, 50 ms
        // apart, until the server has counted it.
        for (int i = 0; i < 100 && server.downloadCount(packageName) == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, server.downloadCount(packageName));

        // A second launch must leave the count at 1, so only the first launch posts.
        launchSplash();
        assertEquals(1, server.downloadCount(packageName));
    }

    @Test
    public void privacyPolicyButtonOpensPolicyPage() {
        AdActivityFirst adScreen = Robolectric.setupActivity(AdActivityFirst.class);

        adScreen.findViewById(R.id.btn_privacy_policy).performClick();

        Intent next = shadowOf(adScreen).getNextStartedActivity();
        assertEquals(AdsActivityPrivacyPolicy.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void privacyPageLoadsPolicyAndBackReturnsToAdScreen() {
        ActivityController<AdsActivityPrivacyPolicy> controller = Robolectric.buildActivity(AdsActivityPrivacyPolicy.class).setup();
        AdsActivityPrivacyPolicy page = controller.get();
        WebView webView = page.findViewById(R.id.webview);

        // The web view must load the URL held in AdConfig.privacyPolicyUrl. Back from the page
        // starts the ad screen again.
        assertEquals(AdConfig.privacyPolicyUrl, shadowOf(webView).getLastLoadedUrl());

        page.onBackPressed();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AdActivityFirst.class.getName(), next.getComponent().getClassName());
    }
}
