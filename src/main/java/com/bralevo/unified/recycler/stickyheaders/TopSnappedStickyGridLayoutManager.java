/*
 * A sticky grid layout manager whose plain scroll-to-position puts the target item's top at the
 * list's top edge.
 */
package com.bralevo.unified.recycler.stickyheaders;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bralevo.unified.recycler.stickyheaders.exposed.StickyHeaderHandler;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class TopSnappedStickyGridLayoutManager extends StickyGridLayoutManager {

    public static final int $stable = 8;

    public TopSnappedStickyGridLayoutManager(@Nullable Context context, int spanCount,
                                             @Nullable StickyHeaderHandler stickyHeaderHandler) {
        super(context, spanCount, stickyHeaderHandler);
    }

    @Override
    public void scrollToPosition(final int position) {
        // A zero offset makes the target item start flush with the top rather than merely become
        // visible; for example, scrolling to position 12 leaves item 12 starting at the top edge.
        scrollToPositionWithOffset(position, 0);
    }

    public TopSnappedStickyGridLayoutManager(Context context, int spanCount,
                                             StickyHeaderHandler stickyHeaderHandler, int i) {
        super(context, spanCount, stickyHeaderHandler);
    }
}
