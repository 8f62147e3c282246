/*
 * Renders a row of menu buttons from the style's menu content, one for each entry whose value the
 * content filter accepts. createViewHolder makes a full-width, wrap-height LinearLayoutCompat, and
 * the ViewHolder's init fills it with ClubMenuItem children as soon as the holder is built.
 * Clicking a button stamps the section's menu key on that entry's style and hands the style to
 * onMenuItemClick.
 */
package com.bralevo.unified.main.club

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.LinearLayoutCompat
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuStyle
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.onClickListener
import com.bralevo.unified.view.clubmenuitem.ClubMenuItem

class ClubMenuSection(
        context: Context,
        private val contentFilter: ContentFilter,
        private val menuKey: String?,
        private val style: SimplifiedMenuStyle,
        private val onMenuItemClick: (style: MenuItemWrapperStyle) -> Unit
) : SingleRowSection<ClubMenuSection.ViewHolder>(context) {

    companion object {
        /**
         * A zero width with weight 1 makes the buttons split the row's width equally, so three
         * passing entries each take a third.
         */
        const val CTA_BUTTON_WIDTH = 0
        const val CTA_BUTTON_WEIGHT = 1f
    }

    override fun createViewHolder(parent: ViewGroup) =
            ViewHolder(LinearLayoutCompat(parent.context).apply {
                id = View.generateViewId()
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }, style, menuKey)

    inner class ViewHolder(itemView: View, style: SimplifiedMenuStyle, menuKey: String?) : BaseViewHolder(itemView) {

        init {
            (itemView as LinearLayoutCompat).apply {
                // This single LayoutParams instance is passed to the addView call for every
                // button.
                val layoutParams = LinearLayoutCompat.LayoutParams(CTA_BUTTON_WIDTH, WRAP_CONTENT, CTA_BUTTON_WEIGHT)

                // Only items that pass the content filter get a menu button
                style.menuContent
                        .filter { contentFilter.filterItem(it.value) != null }
                        .forEach { entry ->
                            ClubMenuItem(this@ClubMenuSection.context).apply {
                                id = View.generateViewId()
                                applyStyle(entry.value)
                                onClickListener {
                                    // inlineMenuKey is written onto the entry's own style object,
                                    // so it stays set on that object after the click, and a null
                                    // menuKey writes null.
                                    onMenuItemClick.invoke(entry.value.apply { inlineMenuKey = menuKey })
                                }
                            }.also { menuItem -> addView(menuItem, layoutParams) }
                        }
            }
        }
    }
}
