/*
 * Holds one permission-name string constant in a nested class.
 */
package com.melnonia.guide;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.mxplayerpro.hdvideo.permission.C2D_MESSAGE";
    }

}
