package com.bralevo.unified.recycler.stickyheaders.exposed;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * Receives sticky header changes; the view passed may be null, so implementations must check it
 * before use.
 */
public interface StickyHeaderListener {


    /**
     * Callback that will be called when a sticky header is snapped at the position. This is called once the section/subsection's header is being shown
     * @param headerView view that is now snapped
     * @param position position attribute
     */
    void headerAttached(@Nullable View headerView, int position);

    /**
     * Callback that will be called when a sticky header is detached at the position. This is called once the section/subsection's header is being gone
     * @param headerView view that is now detached
     * @param position position attribute
     */
    void headerDetached(@Nullable View headerView, int position);
}
