/*
 * Base for the home screen decorations that supplies rowSpace and columnSpace. Both are read
 * lazily from dimension resources on first use and truncated to whole pixels.
 */
package com.bralevo.unified.main.decoration.main

import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.R
import com.bralevo.unified.main.decoration.BaseItemDecoration

abstract class MainScreenItemDecoration(
    recyclerView: RecyclerView,
) : BaseItemDecoration(0) {

    /**
     * Open so that a subclass can take the row gap from its own style instead.
     */
    open val rowSpace: Int by lazy {
        recyclerView.context.resources.getDimension(R.dimen.home_screen_item_vertical_padding).toInt()
    }
    val columnSpace: Int by lazy {
        recyclerView.context.resources.getDimension(R.dimen.home_screen_item_horizontal_padding).toInt()
    }
}
