package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK's entry point (an ad service, not rebuilt here): init only lets
 * the app's code run.
 */
public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
