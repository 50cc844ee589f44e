/*
 * Google's AdListener also has onAdLoaded and onAdFailedToLoad; this one has only two callbacks.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener (see AdRequest): both callbacks do nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
