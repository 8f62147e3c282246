/*
 * Wraps one Category as a single-item recycler section. createViewHolder inflates a
 * CategoryItemView, and each bind pushes the section's category and style into it and routes taps
 * to the optional click listener.
 */
package com.bralevo.unified.main.openedcategory.fixedcolumns

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.recycler.AbstractSection
import com.bralevo.unified.recycler.ViewHolderWithData

class CategorySection(
    context: Context,
    private val category: Category,
    private val style: Style,
    private val categoryClickListener: OnCategoryClickListener?,
) : AbstractSection<CategorySection.ViewHolder>(context) {

    override val itemCount: Int get() {
        return 1
    }

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int) {
        // With a single item, the section's own category is bound whatever the position.
        viewHolder.bind(category, position)
    }

    inner class ViewHolder(itemView: View) : ViewHolderWithData<Category>(itemView) {
        override fun bindItem(category: Category, position: Int) {
            (itemView as CategoryItemView).update(category, style)
            // The listener is set again on every bind; with a null categoryClickListener a tap
            // does nothing.
            itemView.setOnClickListener {
                categoryClickListener?.onCategoryClicked(category)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(CategoryItemView.newInstance(context ,parent))
    }
}
