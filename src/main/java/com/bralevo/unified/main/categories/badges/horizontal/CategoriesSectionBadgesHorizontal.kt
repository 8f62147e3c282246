/*
 * A single-row list section whose only row is a horizontal RecyclerView of category badges. The
 * row's view holder sets up the nested list's scrolling, layout manager and style once. It also
 * parses the section's button colours once. On each bind it installs a new CategoriesAdapter over
 * the categories, passing the section style, colours and click listener.
 */
package com.bralevo.unified.main.categories.badges.horizontal

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.recycler.NestedRecyclerViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.extentions.applyBasicStyle

/**
 * context must be non-null despite its nullable type; !! throws otherwise.
 */
class CategoriesSectionBadgesHorizontal(context: Context?, val categories: List<Category>, val sectionStyle: Style, val listener: OnCategoryClickListener) : SingleRowSection<CategoriesSectionBadgesHorizontal.ViewHolder>(context!!, 0) {

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(categories)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.view_categories_section_layout_7, parent, false)
        return ViewHolder(layoutView)
    }


    inner class ViewHolder(itemView: View) : NestedRecyclerViewHolder(itemView) {

        /**
         * The inflated layout's root must itself be a RecyclerView, or this cast throws.
         */
        override val nestedRecyclerView: RecyclerView = itemView as RecyclerView

        init {
            nestedRecyclerView.isNestedScrollingEnabled = false
            nestedRecyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            nestedRecyclerView.applyBasicStyle(sectionStyle)
        }
        
        /**
         * buttonColors is required in the section style. Each entry must be a colour string that
         * Color.parseColor accepts, or it throws IllegalArgumentException.
         */
        private val buttonColors = sectionStyle.buttonColors!!.orderedContent.map {colorStr ->
            Color.parseColor(colorStr)
        }.toList()
        
        fun bind(categories: List<Category>) {
            val adapter = CategoriesAdapter(categories, sectionStyle, buttonColors, listener)
            // Passing false lets the new adapter rebind the existing item views instead of
            // recycling them all first.
            nestedRecyclerView.swapAdapter(adapter, false)
        }
    }
}
