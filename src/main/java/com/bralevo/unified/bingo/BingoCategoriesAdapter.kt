/*
 * Displays a row of bingo category buttons and reports taps to a CategorySelectListener. New lists
 * arrive through updateList, which diffs them against the current list by id and by content before
 * swapping them in. Binding shows each model's display name and its defaultSelectedTab flag, and
 * applies the shared style. A tap first asks the listener for the current selected position, then
 * reports the tapped category's id, and finally redraws both the tapped row and the previous one.
 */
package com.bralevo.unified.bingo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.bingolobby.BingoTabModel
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyButtonStyle

class BingoCategoriesAdapter(private val style: Style?, private val categorySelectListener: CategorySelectListener?) :
    RecyclerView.Adapter<BingoCategoriesAdapter.ViewHolder>() {
    /**
     * Starts empty, so the first updateList diff reports every new item as an insertion.
     */
    private var categories: List<BingoTabModel> = listOf()

    override fun getItemCount() = categories.size

    fun updateList(newItems: List<BingoTabModel>) {
        val diff = DiffUtil.calculateDiff(MyDiffCallback(categories, newItems))
        // The list must be swapped before dispatching, because the rebinds triggered by the diff
        // read from categories.
        categories = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.show(categories[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_bingo_category, viewGroup, false)
    )

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val categoryButton: Button = view.findViewById(R.id.category_button)
        fun show(item: BingoTabModel) {
            categoryButton.text = item.displayName
            // A null flag shows the button as unselected.
            categoryButton.isSelected = item.defaultSelectedTab ?: false
            categoryButton.applyButtonStyle(style)
        }

        init {
            view.setOnClickListener {
                // -1 means the holder is no longer bound to an adapter position, for example while
                // it is being removed, so indexing categories would be invalid.
                if (bindingAdapterPosition != -1) {
                    // Remember the previously selected tab so it can be redrawn as unselected
                    val selectedPosition = categorySelectListener?.getSelectedTabPos()
                    categorySelectListener?.onCategorySelect(categories[bindingAdapterPosition].id)
                    notifyItemChanged(bindingAdapterPosition)
                    selectedPosition?.let { notifyItemChanged(it) }
                }
            }
        }
    }

    open class MyDiffCallback(
        private val oldItems: List<BingoTabModel>,
        private val newItems: List<BingoTabModel>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size
        /**
         * Items are matched by id, so a category whose name or selection changed is redrawn in
         * place rather than removed and re-inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition].id == newItems[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
