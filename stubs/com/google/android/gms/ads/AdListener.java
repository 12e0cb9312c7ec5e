package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad listener (an ad service, not rebuilt here): told when an ad has
 * loaded.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
