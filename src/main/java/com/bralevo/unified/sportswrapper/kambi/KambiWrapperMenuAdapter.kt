/*
 * Shows a list of styled menu entries in a RecyclerView and reports each tap through the
 * constructor's callback. Assigning items or itemsWidth rebinds the whole list. Each bind first
 * styles the row from its MenuItemWrapperStyle, then sets the divider and the row width.
 */
package com.bralevo.unified.sportswrapper.kambi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyTextStyle
import com.bralevo.unified.utils.extentions.applyViewMargins
import com.bralevo.unified.utils.extentions.setButtonBackground

class KambiWrapperMenuAdapter(val onItemClickListener: (MenuItemWrapperStyle) -> Unit) :
    RecyclerView.Adapter<KambiWrapperMenuAdapter.MenuViewHolder>() {

    /**
     * Replacing the list triggers a full rebind with no diffing, so every visible row is restyled.
     */
    var items: List<MenuItemWrapperStyle> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Changing the width rebinds all rows, so existing views also pick up the new value.
     */
    var itemsWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // The flag is true only for the final position; with three items, only position 2 gets
        // true, and that row's divider is hidden.
        holder.bind(items[position], position == items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.menu_item_sports_wrapper, parent, false))
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun View.applyMenuItemStyle(item: MenuItemWrapperStyle) {

            setButtonBackground(item, false)

            val text = this.findViewById<TextView?>(R.id.text)
            val icon = this.findViewById<AppCompatImageView?>(R.id.icon)
            val guideline = this.findViewById<View>(R.id.guideline)
            // A null or blank image name marks a text-only row, which hides both the icon and the
            // guideline.
            val isTextOnly = item.buttonImage.isNullOrBlank()

            icon?.apply {
                if (!isTextOnly) {
                    visibility = View.VISIBLE
                    applyButtonStyle(item)
                } else {
                    visibility = View.GONE
                }
            }

            guideline?.apply {
                visibility = if (isTextOnly) View.GONE else View.VISIBLE
            }

            text?.apply {
                // Rows without text hide the label; the text is passed through I18N.get and the
                // result is displayed.
                item.text?.let {
                    visibility = View.VISIBLE
                    applyTextStyle(item)
                    applyViewMargins(item)
                    this.text = I18N.get(it)
                } ?: kotlin.run {
                    visibility = View.GONE
                }
            }

            val divider: View = findViewById(R.id.divider)
            divider.applyBasicStyle(item.separator)

            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now, not an earlier one.
            setOnClickListener {
                onItemClickListener(item)
            }
        }

        fun bind(item: MenuItemWrapperStyle, isLast: Boolean) {
            itemView.applyMenuItemStyle(item)

            // This runs after applyMenuItemStyle has styled the divider, so the last-item
            // visibility rule is the final write to the divider's visibility.
            val divider: View = itemView.findViewById(R.id.divider)
            divider.visibility = if (!isLast) View.VISIBLE else View.GONE

            // Every row gets the adapter-wide width, which is wrap content unless itemsWidth is
            // changed.
            itemView.layoutParams = itemView.layoutParams.apply {
                width = itemsWidth
            }
        }
    }
}
