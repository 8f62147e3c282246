/*
 * Maps an item position, width and height to a Rect.
 */
package com.bralevo.unified.utils;

import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;

public interface RectangleContainer {
    @NotNull
    Rect getOutRect(int position, int width, int height);
}
