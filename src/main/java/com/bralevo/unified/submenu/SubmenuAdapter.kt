package com.bralevo.unified.submenu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.databinding.MenuSwitchButtonBinding
import com.bralevo.unified.databinding.MoreMenuItemBinding
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.setBgImageOrDefault

/**
 * The rows of a submenu: a caption above each group, a switch for items that carry a switch
 * style, and a button row (icon, text, arrow to a deeper menu) for the rest. The inbox row shows
 * the count of unread messages.
 */
internal class SubmenuAdapter(
    private val repository: Repository,
    private val submenuStyle: MenuItemWrapperStyle,
    private val parentStyle: MenuStyle?,
    private val groupStyle: Style?,
    private val listener: OnItemClickListener,
    private val presenter: SubmenuContract.Presenter?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemChanged(item: SubmenuItem, changed: Boolean)
        fun onItemClick(item: SubmenuItem)
    }

    private var items: List<SubmenuItem> = emptyList()
    private var inboxMessagesCount = 0

    fun updateData(items: List<SubmenuItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun updateInboxMessagesItem(count: Int) {
        inboxMessagesCount = count
        items.indexOfFirst { it.menuItemStyle.actionType == ActionType.OpenInbox }
            .takeIf { it >= 0 }
            ?.let { notifyItemChanged(it) }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item.titleItem -> TYPE_TITLE
            item.menuItemStyle.getStyleByKey(Style.STYLE_KEY_SWITCH) != null -> TYPE_SWITCH
            else -> TYPE_BUTTON
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder(TextView(parent.context))
            TYPE_SWITCH -> SwitchViewHolder(MenuSwitchButtonBinding.inflate(inflater, parent, false))
            else -> ButtonViewHolder(MoreMenuItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is TitleViewHolder -> holder.bind(item)
            is SwitchViewHolder -> holder.bind(item)
            is ButtonViewHolder -> holder.bind(item)
        }
    }

    private fun labelOf(item: SubmenuItem): String {
        val text = I18N[item.menuItemStyle.text ?: ""]
        val isInbox = item.menuItemStyle.actionType == ActionType.OpenInbox
        return if (isInbox && inboxMessagesCount > 0) "$text ($inboxMessagesCount)" else text
    }

    private inner class TitleViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
        fun bind(item: SubmenuItem) {
            textView.text = item.groupingText
            textView.applyBasicStyle(groupStyle)
        }
    }

    private inner class SwitchViewHolder(private val binding: MenuSwitchButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubmenuItem) {
            binding.nameTextview.text = labelOf(item)
            binding.iconImageview.setBgImageOrDefault(item.menuItemStyle.buttonImage, null, null)
            binding.switcher.setOnCheckedChangeListener(null)
            binding.switcher.isChecked = item.isEnabled
            binding.switcher.setOnCheckedChangeListener { _, isChecked -> listener.onItemChanged(item, isChecked) }
            binding.root.applyBasicStyle(submenuStyle.view)
        }
    }

    private inner class ButtonViewHolder(private val binding: MoreMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubmenuItem) {
            binding.menuTextView.text = labelOf(item)
            binding.iconImageView.setBgImageOrDefault(item.menuItemStyle.buttonImage, null, null)
            binding.arrowImageView.isVisible = item.menuItemStyle.actionType == ActionType.OpenMenu
            binding.root.applyBasicStyle(submenuStyle.view)
            binding.root.setOnClickListener { listener.onItemClick(item) }
        }
    }

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_SWITCH = 1
        const val TYPE_BUTTON = 2
    }
}
