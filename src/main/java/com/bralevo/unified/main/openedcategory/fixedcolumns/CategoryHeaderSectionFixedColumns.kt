/*
 * A single-row recycler section that shows an opened category's header in the fixed-columns
 * layout, with a More button whose clicks report this category through the listener.
 */
package com.bralevo.unified.main.openedcategory.fixedcolumns

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.recycler.SingleRowSection

class CategoryHeaderSectionFixedColumns(
    context: Context,
    val category: Category,
    val listener: OnCategoryClickListener,
    val style: Style
) : SingleRowSection<CategoryHeaderViewHolder>(context) {

    /**
     * Read only when the view holder is created, so set it before the row is built; changing it
     * later leaves an existing view as it is.
     */
    var moreButtonVisibility = View.VISIBLE

    override fun createViewHolder(parent: ViewGroup): CategoryHeaderViewHolder {
        val view = inflater.inflate(R.layout.view_category_header_layout4, parent, false)
        view.findViewById<View>(R.id.more).visibility = moreButtonVisibility

        val buttonStyle = style.getStyleByKey("button:more")

        return CategoryHeaderViewHolder(view, listener)
    }

    override fun bindViewHolder(viewHolder: CategoryHeaderViewHolder, position: Int) {
        // When the style's height excludes the title, the row's top margin is set to zero.
        if (style?.isHeightWithoutTitle!!) {
            (viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 0
            }
        }
        viewHolder.bind(category, position)
    }
}
