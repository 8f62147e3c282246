/*
 * Holds the smallest scale and opacity for a zoom-out page transition.
 */
package com.bralevo.unified.multiple.gamescroll.ui.utils;

public final class ZoomOutPageTransformerKt {
    public static final float MIN_SCALE = 0.8F;
    public static final float MIN_ALPHA = 0.6F;
}
