/*
 * Base decoration that holds lazily computed spacing shared by its subclasses; each value is read
 * from the list and style on first use and then kept.
 */
package com.bralevo.unified.main.decoration.deprecated

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.style.MarginsStyle
import com.bralevo.unified.utils.extentions.getPaddingInPx
import com.bralevo.unified.utils.extentions.getRecyclerPadding

@Deprecated(message = "Uses old columnSpace calculation that depends on spanCount")
abstract class DeprecatedItemDecoration(style: MarginsStyle?, recyclerView: RecyclerView, private val rowSpaceBottom: Int? = null) : RecyclerView.ItemDecoration() {
    val horizontalPadding by lazy { recyclerView.context.getRecyclerPadding(style) }
    val columnSpace by lazy {
        val column = if (recyclerView.layoutManager is GridLayoutManager) (recyclerView.layoutManager as GridLayoutManager).spanCount else 2
        // A single-span grid divides by 1 and gets the full padding, while any other layout or
        // span count halves it, so padding 16 gives 8.
        horizontalPadding / minOf(column, 2)
    }
    val rowSpace by lazy {
        val marginTop = style?.marginTop
                ?: throw IllegalArgumentException("Margin top property should not be null in $style")
        recyclerView.context.getPaddingInPx(marginTop / 2)
    }
    val defaultItemOutRect by lazy { Rect(columnSpace, rowSpace, columnSpace, rowSpaceBottom ?: rowSpace) }
}
