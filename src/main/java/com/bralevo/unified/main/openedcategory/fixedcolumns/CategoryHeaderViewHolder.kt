/*
 * Holds the category header row. The More button is labelled through I18N once, at creation, and
 * on click passes the holder's current item to the callback.
 */
package com.bralevo.unified.main.openedcategory.fixedcolumns

import android.view.View
import android.widget.Button

import com.bralevo.middle.model.Category
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.recycler.ViewHolderWithData

class CategoryHeaderViewHolder(
    itemView: View,
    private val callback: OnCategoryClickListener?
) : ViewHolderWithData<Category>(itemView), View.OnClickListener {

    private val moreButton: Button

    init {
        moreButton = itemView.findViewById<View>(R.id.more) as Button
        moreButton.text = I18N.get("More...")
        moreButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Nothing happens if no item is held or the callback is null.
        item?.let { category ->
            callback?.onCategoryClicked(category)
        }
    }

    override fun bindItem(data: Category, position: Int) {}
}
