package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad size (an ad service, not rebuilt here): a width and a height in
 * dp, FULL_WIDTH spanning the container. An ad view given one measures to it.
 */
public class AdSize {

    public static final int FULL_WIDTH = -1;

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
