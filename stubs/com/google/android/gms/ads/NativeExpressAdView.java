package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK's native express ad view (an ad service, not rebuilt here), built in
 * code. Size and ad unit are taken but serve no real ad.
 */
public class NativeExpressAdView extends BaseAdView {

    public NativeExpressAdView(Context context) {
        super(context, null);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }
}
