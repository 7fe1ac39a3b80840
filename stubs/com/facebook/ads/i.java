package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network's interstitial ad: it never loads, so b() is always
 * false and the app goes straight on.
 */
public class i implements a {

    public i(Context context, String placementId) {
    }

    /** Load: the stand-in has no ads. */
    public void a() {
    }

    public void a(l listener) {
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return false;
    }

    /** Show: there is never an ad to show. */
    public boolean c() {
        return false;
    }
}
