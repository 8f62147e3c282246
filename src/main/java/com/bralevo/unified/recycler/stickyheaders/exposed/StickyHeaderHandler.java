/*
 * Supplies the sections an adapter shows, as a list of sections of view holders, for sticky header
 * handling.
 */
package com.bralevo.unified.recycler.stickyheaders.exposed;

import com.bralevo.unified.recycler.BaseViewHolder;
import com.bralevo.unified.recycler.Section;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StickyHeaderHandler {

    @NotNull
    List<Section<? extends BaseViewHolder>> getAdapterData();

}
