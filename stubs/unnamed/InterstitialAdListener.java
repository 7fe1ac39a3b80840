package unnamed;

/**
 * Stand-in for the interstitial ad service's listener; each screen overrides the calls it needs.
 */
public abstract class InterstitialAdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
