/*
 * A RecyclerView adapter base that, besides binding view holders, lets callers save and restore a
 * per-position section state as a Parcelable.
 */
package com.bralevo.unified.recycler.sticky;

import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public abstract class StickyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int $stable = 8;

    public StickyAdapter() {}

    @NotNull
    public abstract Parcelable getSectionState(int position);

    /**
     * Counterpart to getSectionState; the state passed in may be null.
     */
    public abstract void putSectionState(int position, @Nullable Parcelable sectionState);

    public StickyAdapter(int i) {}
}
