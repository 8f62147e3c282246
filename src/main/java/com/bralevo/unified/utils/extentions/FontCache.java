/*
 * Keeps one static HashMap from String keys to Typeface, shared by every FontCache instance.
 * getFontCacheMap returns that same map.
 */
package com.bralevo.unified.utils.extentions;

import android.graphics.Typeface;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FontCache {

    @NotNull
    public static final FontCache INSTANCE = new FontCache(0);

    @NotNull
    public static final HashMap<String, Typeface> fontCacheMap = new HashMap<>();
    public static final int $stable = 8;

    public FontCache() {
    }

    @NotNull
    public final HashMap<String, Typeface> getFontCacheMap() {
        return fontCacheMap;
    }

    // The argument is ignored
    public FontCache(int unused) {
    }
}
