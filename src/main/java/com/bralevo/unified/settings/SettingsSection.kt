/*
 * Shows a list of settings rows in a recycler section. createViewHolder inflates one row per
 * holder, bindItem fills it from a SettingItem, and taps or switch toggles go to
 * OnItemClickListener with the item looked up in items by the holder's adapter position. Each row
 * is styled from the shared Style, using the companion keys and each item's icon key.
 */
package com.bralevo.unified.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.ViewHolderWithData
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applySwitchStyle

class SettingsSection(context: Context, items: MutableList<SettingItem>, private val listener: OnItemClickListener, private val style: Style) : ArraySection<SettingItem, SettingsSection.SettingsViewHolder>(context, items) {

    /**
     * onSettingClick fires on any tap on the row, switch rows included, while onSettingItemChanged
     * fires only when the switch is toggled outside bindItem.
     */
    interface OnItemClickListener {
        fun onSettingClick(item: SettingItem)
        fun onSettingItemChanged(item: SettingItem, isChecked: Boolean)
    }

    override fun createViewHolder(parent: ViewGroup): SettingsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.settings_item_view, parent, false)
        return SettingsViewHolder(view, listener, style)
    }

    inner class SettingsViewHolder(itemView: View, callback: OnItemClickListener, style: Style) : ViewHolderWithData<SettingItem>(itemView) {

        lateinit var icon: ImageView
        lateinit var name: TextView
        lateinit var arrow: ImageView
        lateinit var switchBtn: SwitchCompat
        /**
         * True only while bindItem sets isChecked, so the change listener can drop that change.
         */
        private var binding = false

        init {
            icon = itemView.findViewById(R.id.settings_item_icon)
            name = itemView.findViewById(R.id.settings_item_text)
            arrow = itemView.findViewById(R.id.arrow_next)
            switchBtn = itemView.findViewById(R.id.switcher)
            itemView.setOnClickListener {
                val pos = adapterPosition
                // A negative adapter position means the row has no current place in the list, so
                // it is ignored rather than used as an index into items.
                if (pos < 0) return@setOnClickListener
                callback.onSettingClick(items[pos])
            }
            switchBtn.setOnCheckedChangeListener { v, isChecked ->
                val pos = adapterPosition
                if (binding || pos < 0) return@setOnCheckedChangeListener
                callback.onSettingItemChanged(items[pos], v.isChecked)
            }
            // Styling runs once per holder here, not per bind, so a reused holder keeps these
            // styles and only the icon is restyled for each item.
            itemView.applyBasicStyle(style)
            name?.applyStyle(style.getStyleByKey(LABEL_ID))
            switchBtn.applySwitchStyle(style.getStyleByKey(SWITCH_ID))
            arrow?.applyStyle(style.getStyleByKey(NEXT_ARROW_ID))
        }

        override fun bindItem(data: SettingItem, position: Int) {
            val item: SettingItem? = data
            if (item == null)
                return

            name.text = I18N.get(item!!.name)
            // Switch rows hide the arrow and show the switch, other rows the reverse, so exactly
            // one of the two is visible.
            arrow.visibility = if (item!!.isSwitchItem) View.GONE else View.VISIBLE
            switchBtn.visibility = if (item!!.isSwitchItem) View.VISIBLE else View.GONE
            // The change listener is already attached in init; it ignores changes made while
            // binding, so setting isChecked here does not call onSettingItemChanged.
            binding = true
            switchBtn.isChecked = item!!.isEnabled
            binding = false

            // The item's icon value is used as a key into the same Style that holds the label,
            // switch and arrow styles.
            val iconStyle = style.getStyleByKey(data.icon)
            icon?.applyStyle(iconStyle)
        }
    }

    companion object {
        /**
         * Keys looked up in Style for the label, switch and arrow styles.
         */
        const val LABEL_ID = "item_label"
        const val SWITCH_ID = "switch"
        const val NEXT_ARROW_ID = "next_arrow"
    }
}
