package com.bralevo.unified;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * Gives the view an update prompt attaches to; null when no view is available.
 */
public interface UpdateHolder {
    @Nullable
    View getRootView();

}
