/*
 * Adds a section with one row: a localized title above a horizontal list of category cards.
 * createViewHolder inflates the section layout. The holder's init finds the list and title views,
 * gives the list a horizontal layout manager and applies the title text, section background and
 * title style once per holder. Each bind then installs a new type5 CategoriesAdapter with the
 * categories, the click listener and the same style.
 */
package com.bralevo.unified.main.categories.type5

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.recycler.NestedRecyclerViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setViewBackground

class CategoriesSectionType5(
    context: Context,
    private val categories: List<Category>,
    private val listener: OnCategoryClickListener,
    private val style: Style?
) : SingleRowSection<CategoriesSectionType5.ViewHolder>(context) {

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int) = viewHolder.bind(categories)

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(R.layout.view_categories_section_type5, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : NestedRecyclerViewHolder(itemView) {

        /**
         * The list is a child view found by id, not the layout root.
         */
        override val nestedRecyclerView: RecyclerView = itemView.findViewById(R.id.list)

        private val title: TextView = itemView.findViewById(R.id.section_name)

        init {
            nestedRecyclerView.isNestedScrollingEnabled = false
            nestedRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            title.text = I18N["LOBBY_MAIN_SCREEN_CATEGORIES"]
            // style may be null. Its background colour and title style are then passed on as null.
            itemView.setViewBackground(style?.backgroundColor)
            title.applyStyle(style?.getStyleByKey("label:section_title"))
        }

        fun bind(categories: List<Category>) {
            val adapter = CategoriesAdapter(categories, listener, style)
            // A fresh adapter replaces the old one on each bind, so the cards always show the list
            // passed to this call.
            nestedRecyclerView.swapAdapter(adapter, false)
        }
    }
}
