/*
 * Builds a tab for a text-only vertical bar, using a TextView that is colored and styled from the
 * bar's tabStyle and shows the localized label. The tab gets a localized content description and
 * is returned without being added to the layout.
 */
package com.bralevo.unified.header.verticalbar.tab

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.header.verticalbar.bar.TextVerticalBar
import com.bralevo.unified.utils.extentions.applyVerticalTabTextStyle
import com.bralevo.unified.utils.extentions.parseColor

fun TextVerticalBar.newTextTab(menuItemWrapperStyle: MenuItemWrapperStyle): TabLayout.Tab {
    val newTab = newTab()
    // The tab's own text stays unset because this TextView, set as the custom view below, carries
    // the label.
    val tab = TextView(context)

    tab.text = I18N[menuItemWrapperStyle.text]
    tab.setTextColor(parseColor(tabStyle.textColor))
    tab.applyVerticalTabTextStyle(tabStyle)

    newTab.customView = tab
    newTab.contentDescription = I18N[menuItemWrapperStyle.contentDescription]
    return newTab
}
