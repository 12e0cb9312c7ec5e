package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK's native express ad view (an ad service, not rebuilt here), built in
 * code. It is as large as its ad size; the ad unit is taken but serves no real ad.
 */
public class NativeExpressAdView extends BaseAdView {

    private AdSize adSize;

    public NativeExpressAdView(Context context) {
        super(context, null);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int width = adSize.width == AdSize.FULL_WIDTH
                ? getDefaultSize(0, widthMeasureSpec)
                : resolveSize(Math.round(adSize.width * density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
    }
}
