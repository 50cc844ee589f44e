/*
 * Unlike the SDK's, loadAd() here needs no ad unit id, never fails and never calls onAdLoaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial (see AdRequest): with no ad server, loadAd() marks it
 * loaded at once, and show() opens and closes it at once, telling the listener both.
 */
public class InterstitialAd {
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    // with no ad server, the ad unit names nothing
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        adListener.onAdOpened();
        loaded = false;
        adListener.onAdClosed();
    }
}
