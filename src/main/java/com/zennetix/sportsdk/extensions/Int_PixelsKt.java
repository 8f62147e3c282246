package com.zennetix.sportsdk.extensions;

import android.content.res.Resources;

public final class Int_PixelsKt {
    /**
     * Uses system display metrics, not the app's; for example 10 dp at 480 dpi is 10 * 3 = 30 px.
     */
    public static final float dpToPixel(float $this$dpToPixel) {
        // 160 dpi is the baseline density
        return $this$dpToPixel * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * The float result is truncated, not rounded, so 1 dp at 1.5x density gives 1 px.
     */
    public static final int dpToPixel(int $this$dpToPixel) {
        return (int) dpToPixel((float) $this$dpToPixel);
    }

    /**
     * Same truncation as dpToPixel, but scaled by density directly, e.g. 10 * 2.75 = 27.
     */
    public static final int getAsPixels(int $this$asPixels) {
        return (int) ($this$asPixels * Resources.getSystem().getDisplayMetrics().density);
    }
}
