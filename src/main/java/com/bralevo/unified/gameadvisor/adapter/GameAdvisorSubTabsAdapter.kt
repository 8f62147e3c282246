/*
 * Shows a list of sub tab items as GameAdvisorSubTabItemView rows in a RecyclerView. One click
 * listener is set on every row when it is created. Each bind stores the bound Item in the row's
 * tag, so the listener finds the clicked item from the view's tag.
 */
package com.bralevo.unified.gameadvisor.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.gameadvisor.GameAdvisorModel.Item
import com.bralevo.unified.gameadvisor.view.GameAdvisorSubTabItemView

/**
 * Sub navigation adapter class
 */
class GameAdvisorSubTabsAdapter(
    private val itemList: List<Item>, private val onItemClickListener: View.OnClickListener,
    private val styleConfig: Style
) : RecyclerView.Adapter<GameAdvisorSubTabsAdapter.ViewHolder>() {

    override
    fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.updateFrom(itemList[position], styleConfig)
    }

    override
    fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): ViewHolder {
        val context = viewGroup.context
        val view = GameAdvisorSubTabItemView.newInstance(context)
        view.setOnClickListener(onItemClickListener)
        return ViewHolder(view)
    }

    override
    fun getItemCount(): Int {
        return itemList.size
    }

    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        fun updateFrom(subItem: Item, style: Style?) {
            val view = itemView as GameAdvisorSubTabItemView
            view.applyStyle(style!!)
            view.setText(subItem.name)
            // Selection comes only from the item's isSelected flag, so a recycled row drops a
            // previous item's selected state on rebind.
            itemView.isSelected = subItem.isSelected
            itemView.tag = subItem
        }

    }
}
