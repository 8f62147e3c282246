/*
 * Receives drag begin, move and end events, plus directional scroll gestures.
 */
package com.bralevo.unified.multiple.gamescroll.detector.scroll;

import org.jetbrains.annotations.NotNull;

public interface ScrollGestureListener {
    void onDragBegin(float position);

    void onDragEvent(float position);

    void onDragEnd();

    void onScrollGestureEvent(@NotNull ScrollDirection direction);
}
