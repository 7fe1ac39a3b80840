package unnamed;

import android.content.Context;

/**
 * Stand-in for the interstitial ad service: it never loads an ad, so isLoaded() is always false
 * and the app goes straight on.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
