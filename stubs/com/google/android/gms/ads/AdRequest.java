package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad request (an ad service, not rebuilt here): carries no targeting.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
