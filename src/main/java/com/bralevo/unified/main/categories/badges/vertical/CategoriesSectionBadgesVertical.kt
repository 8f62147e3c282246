/*
 * Provides one section of a single-row list whose whole item is a horizontal RecyclerView of
 * category tiles. The section picks the container layout from styleId and the style. The view
 * holder sets up the layout manager and basic style once. Every bind creates a new
 * CategoriesAdapter carrying the same style, styleId and listener. The context passed in must be
 * non-null, since it is asserted with !!.
 */
package com.bralevo.unified.main.categories.badges.vertical

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.recycler.NestedRecyclerViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.extentions.applyBasicStyle

class CategoriesSectionBadgesVertical(
    context: Context?,
    private val categories: List<Category>,
    private val style: Style?,
    private val styleId: String,
    private val listener: OnCategoryClickListener
) : SingleRowSection<CategoriesSectionBadgesVertical.ViewHolder>(context!!, 0) {

    inner class ViewHolder(itemView: View) : NestedRecyclerViewHolder(itemView) {

        /**
         * The root view of the inflated section layout must itself be a RecyclerView, or this cast
         * throws.
         */
        override val nestedRecyclerView: RecyclerView =
            itemView as RecyclerView

        init {
            nestedRecyclerView.run {
                // Turning nested scrolling off keeps horizontal swipes in this strip from being
                // forwarded to the outer scrolling parent.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

            nestedRecyclerView.applyBasicStyle(style)
        }

        fun bind(categories: List<Category>) {
            val adapter = CategoriesAdapter(
                categories,
                style,
                styleId,
                listener
            )

            // Passing false asks the RecyclerView not to remove and recycle its current item
            // views. The range change then marks every position as changed, so each is bound by
            // the new adapter.
            nestedRecyclerView.swapAdapter(adapter, false)
            adapter.notifyItemRangeChanged(0, adapter.categories.size)
        }
    }

    /**
     * A null style always gives the type3 layout, whatever styleId says.
     */
    @LayoutRes
    fun getLayout(style: Style?): Int =
        when {
            style == null -> R.layout.view_categories_section_type3
            styleId == "grid_game:categories_menu_layout_6" -> R.layout.view_categories_section_type3
            styleId == "grid_game:categories_menu_badges_vertical_small" -> R.layout.view_categories_section_badge_vertical_small
            styleId == "grid_game:categories_menu_badges_vertical_big" -> R.layout.view_categories_section_badge_vertical_big
            else -> R.layout.view_categories_section_type3
        }

    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(getLayout(style), parent, false))

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The position is ignored; the whole category list is bound every time.
        viewHolder.bind(categories)
    }
}
