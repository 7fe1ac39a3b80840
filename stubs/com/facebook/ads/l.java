package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network's interstitial listener. The stand-in never loads an
 * ad, so none of these is ever called.
 */
public interface l {
    void a(a ad);

    void a(a ad, c error);

    void b(a ad);

    void c(a ad);

    void d(a ad);

    void e(a ad);
}
