/*
 * Shows category cells in a horizontal RecyclerView. `columns` of them fill the parent's width,
 * one cell per CategoryRecord. onCreateViewHolder creates a CategoryItemView and fixes its width.
 * onBindViewHolder passes the record's category, games, the shared style and the login flag into
 * that view. Each holder's click handler sends the category at the row's current position to the
 * optional listener. The list, column count, style and listener are fixed when the adapter is
 * built, so new data needs a new adapter.
 */
package com.bralevo.unified.main.categories.gameicons.horizontalscroll

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.main.categories.gameicons.CategoryItemView
import com.bralevo.unified.main.categories.gameicons.CategoryRecord

internal class CategoriesAdapter(
    private val categories: List<CategoryRecord>,
    private val columns: Int,
    private val style: Style?,
    private val categoryClickListener: OnCategoryClickListener?,
    private val isLoggedIn: Boolean
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    internal inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryItemView: CategoryItemView = itemView as CategoryItemView

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is read at click time, so the category matches the row's
                // current position rather than the one at creation; a row with no position (-1,
                // e.g. just removed) ignores the click.
                val pos = bindingAdapterPosition
                if (pos < 0) return@setOnClickListener
                categoryClickListener?.onCategoryClicked(categories[pos].category)
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoryRecord = categories[position]
        // The style is unwrapped with !!, so binding needs an adapter built with a non-null style.
        holder.categoryItemView.update(
            category = categoryRecord.category,
            gamesToShow = categoryRecord.gamesToShow,
            style = style!!,
            loginState = isLoggedIn
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val categoryItemView = CategoryItemView.newInstance(
            context = parent.context,
            parent = parent,
            style = style
        ).apply {
            // Split the parent width evenly between the visible columns, minus horizontal margins
            val widthPerItem = (parent.width / columns)
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                // `layoutParams` here is the item view's own params (the receiver of apply), the
                // same object as `it`. Only its width is overwritten.
                layoutParams.width = widthPerItem - it.rightMargin - it.leftMargin
            }
        }
        return ViewHolder(categoryItemView)
    }
}
