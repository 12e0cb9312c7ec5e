package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the StartApp SDK's ad (an ad service, not rebuilt here): its calls show no ad and
 * only let the app's code run. The constructor leaves its context unused, as callers may build it
 * before the context is ready.
 */
public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void init(Context context, String developerId, String appId) {
    }

    public static void onBackPressed(Activity activity) {
    }

    public void loadAd() {
    }

    public void showAd() {
    }
}
