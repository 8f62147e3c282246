package com.bralevo.unified.recycler.stickyheaders;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevo.unified.recycler.BaseViewHolder;
import com.bralevo.unified.recycler.Section;
import com.bralevo.unified.recycler.stickyheaders.exposed.StickyHeaderHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Grid layout manager that keeps the first row of the sticky section the list is scrolled into
 * pinned over the top of the list: a copy of that row is laid over the RecyclerView, in its parent,
 * and the next sticky row pushes it up as it arrives.
 */
public class StickyGridLayoutManager extends GridLayoutManager {

    private static final float HEADER_ELEVATION_DP = 5f;

    @Nullable
    private final StickyHeaderHandler headerHandler;

    @Nullable
    private RecyclerView recyclerView;

    @Nullable
    private RecyclerView.ViewHolder currentStickyViewHolder;

    private int currentStickyPosition = RecyclerView.NO_POSITION;

    private boolean elevateHeaders;

    public StickyGridLayoutManager(@Nullable Context context, int spanCount,
                                   @Nullable StickyHeaderHandler stickyHeaderHandler) {
        super(context, spanCount);
        this.headerHandler = stickyHeaderHandler;
    }

    /**
     * Whether the pinned row casts a shadow over the list below it.
     */
    public void elevateHeaders(boolean elevateHeaders) {
        this.elevateHeaders = elevateHeaders;
        if (currentStickyViewHolder != null) {
            currentStickyViewHolder.itemView.setElevation(headerElevation());
        }
    }

    /**
     * The holder of the pinned row, or null while no row is pinned.
     */
    @Nullable
    public RecyclerView.ViewHolder getCurrentStickyViewHolder() {
        return currentStickyViewHolder;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        detachHeader();
        recyclerView = null;
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (!state.isPreLayout()) {
            updateHeaderState();
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (scrolled != 0) {
            updateHeaderState();
        }
        return scrolled;
    }

    /**
     * Pins the first row of the last sticky section that starts at or above the first visible
     * row, built again from the adapter when the sections changed, and unpins it while that row
     * itself is fully in view.
     */
    public void updateHeaderState() {
        if (recyclerView == null || headerHandler == null || recyclerView.getAdapter() == null) {
            return;
        }
        int firstVisible = findFirstVisibleItemPosition();
        int headerPosition = RecyclerView.NO_POSITION;
        int nextHeaderPosition = RecyclerView.NO_POSITION;
        int sectionBegin = 0;
        for (Section<? extends BaseViewHolder> section : headerHandler.getAdapterData()) {
            if (section.isSticky() && section.getItemCount() > 0) {
                if (sectionBegin <= firstVisible) {
                    headerPosition = sectionBegin;
                } else if (nextHeaderPosition == RecyclerView.NO_POSITION) {
                    nextHeaderPosition = sectionBegin;
                }
            }
            sectionBegin += section.getItemCount();
        }
        View headerRow = headerPosition == RecyclerView.NO_POSITION ? null : findViewByPosition(headerPosition);
        if (firstVisible == RecyclerView.NO_POSITION || headerPosition == RecyclerView.NO_POSITION
                || (headerRow != null && headerRow.getTop() >= 0)) {
            detachHeader();
            return;
        }
        if (headerPosition != currentStickyPosition) {
            detachHeader();
            attachHeader(headerPosition);
        }
        View header = currentStickyViewHolder.itemView;
        View nextHeaderRow = nextHeaderPosition == RecyclerView.NO_POSITION ? null : findViewByPosition(nextHeaderPosition);
        float pushUp = nextHeaderRow != null && nextHeaderRow.getTop() < header.getHeight()
                ? nextHeaderRow.getTop() - header.getHeight() : 0f;
        header.setTranslationX(recyclerView.getLeft());
        header.setTranslationY(recyclerView.getTop() + recyclerView.getPaddingTop() + pushUp);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void attachHeader(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        if (holder instanceof StickyViewHolder) {
            ((StickyViewHolder) holder).prepareToStick();
        }
        holder.itemView.setElevation(headerElevation());
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        parent.addView(holder.itemView, new ViewGroup.LayoutParams(recyclerView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        currentStickyViewHolder = holder;
        currentStickyPosition = position;
    }

    private void detachHeader() {
        if (currentStickyViewHolder == null) {
            return;
        }
        if (currentStickyViewHolder instanceof StickyViewHolder) {
            ((StickyViewHolder) currentStickyViewHolder).prepareToComeOff();
        }
        ViewGroup parent = (ViewGroup) currentStickyViewHolder.itemView.getParent();
        if (parent != null) {
            parent.removeView(currentStickyViewHolder.itemView);
        }
        currentStickyViewHolder = null;
        currentStickyPosition = RecyclerView.NO_POSITION;
    }

    private float headerElevation() {
        return elevateHeaders && recyclerView != null
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEADER_ELEVATION_DP,
                recyclerView.getResources().getDisplayMetrics())
                : 0f;
    }
}
