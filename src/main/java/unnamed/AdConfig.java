package unnamed;

/**
 * Ad and server settings. The splash screen overwrites the ids with the ones the ad server sends.
 * The server's address comes from the "adserver.url" system property, and must end with a slash.
 */
public class AdConfig {
    public static String serverUrl = System.getProperty("adserver.url", "http://adservice.example/prank_adservice/");
    public static String baseUrl = serverUrl;
    public static String privacyPolicyUrl = serverUrl + "privacy_policy.html";

    public static String isAdScreenActive = "YES";
    public static String showExitApps = "YES";
    public static boolean adsEnabled = false;

    public static String fNativeAdId1 = "";
    public static String fNativeAdId2 = "";
    public static String fInterstitialAdId1 = "";
    public static String fInterstitialAdId2 = "";
    public static String fBannerAdId = "";
    public static String gRewardAdId = "";
    public static String gNativeAdId1 = "";
    public static String gNativeAdId2 = "";
    public static String gInterstitialAdId1 = "";
    public static String gInterstitialAdId2 = "";
    public static String gBannerAdId = "";
    public static String startAppId = "";

    public static String facebookPlacementId = "";
    public static String adUnitId = "";
    public static String interstitialPlacementId = "";
    public static String interstitialAdUnitId = "";
}
