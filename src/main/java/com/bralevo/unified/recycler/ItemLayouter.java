/*
 * Base for strategies that position an item view for a section, holding an optional layout manager
 * of a chosen type.
 */
package com.bralevo.unified.recycler;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class ItemLayouter<Layout extends RecyclerView.LayoutManager> {

    public static final int $stable = 0;

    @Nullable
    public final Layout layoutManager;

    public ItemLayouter(@Nullable Layout layout) {
        this.layoutManager = layout;
    }

    /**
     * The layout manager may be null, so implementations must cope without one.
     */
    public abstract void layoutItem(@NotNull Section<?> section, @NotNull View view);

    @Nullable
    public final Layout getLayoutManager() {
        return layoutManager;
    }
}
