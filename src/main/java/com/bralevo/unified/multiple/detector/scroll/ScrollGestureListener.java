/*
 * Callback contract for drag gestures: a start with the y position, movement deltas, an end
 * signal, and a separate event carrying a non-null scroll direction.
 */
package com.bralevo.unified.multiple.detector.scroll;

import com.bralevo.unified.multiple.gamescroll.detector.scroll.ScrollDirection;
import org.jetbrains.annotations.NotNull;

public interface ScrollGestureListener {
    void onDragBegin(float y);
    void onDragEvent(float delta);
    void onDragEnd();
    void onScrollGestureEvent(@NotNull ScrollDirection direction);
}
