/*
 * Adds a section with a single row that holds a horizontal RecyclerView of category cells.
 * createViewHolder inflates a layout whose root is that RecyclerView. The holder's init gives it a
 * horizontal layout manager and, when the section style asks for it, a fixed height. Each bind
 * builds a new CategoriesAdapter from the records, the column count, the item style, the login
 * flag and whatever click listener is set at that moment. Set the listener before the row is
 * bound, or the current adapter keeps the old one.
 */
package com.bralevo.unified.main.categories.gameicons.horizontalscroll

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.main.categories.gameicons.CategoryRecord
import com.bralevo.unified.recycler.NestedRecyclerViewHolder
import com.bralevo.unified.recycler.SingleRowSection

internal class CategoriesSectionHorizontalScroll(
    context: Context?,
    private val categories: List<CategoryRecord>,
    private val columns: Int,
    private val sectionStyle: Style,
    private val isLoggedIn: Boolean
) : SingleRowSection<CategoriesSectionHorizontalScroll.ViewHolder>(context!!, 0) {

    /**
     * Looked up once from the section style. The same result is given to every adapter this
     * section builds, and it may be null.
     */
    private val itemStyle = sectionStyle.getStyleByKey("tile_category:category_tile")
    var categoryClickListener: OnCategoryClickListener? = null

    /**
     * The `categoryClickListener` var already creates a JVM setter with this name and signature.
     * The explicit function needs its own JVM name so the two don't clash.
     */
    @JvmName("applyCategoryClickListener")
    fun setCategoryClickListener(categoryClickListener: OnCategoryClickListener?) {
        this.categoryClickListener = categoryClickListener
    }

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int) = viewHolder.bind(categories)

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(
                R.layout.view_categories_section_horizontal_scroll_game_icons, parent, false
            )
        return ViewHolder(view)
    }

    internal inner class ViewHolder(itemView: View) : NestedRecyclerViewHolder(itemView) {

        /**
         * The inflated layout's root must be a RecyclerView, or this cast throws.
         */
        override val nestedRecyclerView: RecyclerView = itemView as RecyclerView

        init {
            nestedRecyclerView.isNestedScrollingEnabled = false
            nestedRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // isHeightWithoutTitle is unwrapped with !!, so the section style must define it. When
            // true, the row height is replaced by a fixed dimension.
            if (sectionStyle.isHeightWithoutTitle!!) {
                itemView.layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.opened_category_horizontal_scroll_without_title_height)
            }
        }

        fun bind(categories: List<CategoryRecord>) {
            val adapter = CategoriesAdapter(
                categories = categories,
                columns = columns,
                style = itemStyle,
                categoryClickListener = categoryClickListener,
                isLoggedIn = isLoggedIn
            )
            // A fresh adapter is swapped in on every bind, so a rebind picks up the current
            // listener and records.
            nestedRecyclerView.swapAdapter(adapter, false)
        }
    }
}
