/*
 * A TabLayout base that reads the vertical menu items and their style from the repository config
 * at construction; the `!!` calls throw if that config is absent. Subclasses add one tab per item
 * in list order, then call init. init selects the tab whose item id matches the tag of a fragment
 * in the host activity, and forwards later selections to the activity when it implements
 * TabSelectionNavigator. lastSelectedTabPosition holds the previously selected tab. It chooses the
 * navigation direction and the tab to fall back to when a selection is refused. Attaching to a
 * window disables the tabs for 500 ms.
 */
package com.bralevo.unified.header.verticalbar.bar

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.navigation.TabSelectionNavigator

abstract class BaseVerticalBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : TabLayout(context, attrs)
{
    companion object {
        const val INVALID_ITEM_INDEX = -1
        const val FIRST_ITEM_INDEX = 0

        const val TAB_SELECTION_DEBOUNCE = 500L
    }

    val middleLayer by lazy { (context.applicationContext as LobbyApplication).middleLayer }

    val tabLayoutStyle = middleLayer.repository.menuConfig.verticalTabBarMenuStyle!!.menuContent.orderedContent
    val tabStyle: Style = middleLayer.repository.menuConfig.verticalTabBarMenuStyle!!.parentStyle!!
    private val flipAnimationEnabled = middleLayer.repository.menuConfig.verticalTabBarMenuStyle!!.flipAnimationEnabled == true


    /**
     * Written in onTabUnselected, so during onTabSelected it still holds the previous tab.
     */
    var lastSelectedTabPosition = INVALID_ITEM_INDEX
    /**
     * Returns the first item index whose id equals some fragment's tag. For example, items [a, b,
     * c] with a fragment tagged "b" give 1; no match gives -1. The context must be a
     * FragmentActivity, or the cast throws.
     */
    private fun getCurrentTabPosition(): Int {
        tabLayoutStyle.forEachIndexed { index, style ->
            (context as FragmentActivity).supportFragmentManager.fragments.firstOrNull {
                it.tag == style.id
            }?.let {
                return index
            }
        }

        return INVALID_ITEM_INDEX
    }

    private fun setTabsEnabled(enabled: Boolean) {
        // Iterates over the item list rather than the tab count; a missing tab yields null and is
        // skipped.
        tabLayoutStyle.indices.forEach { index ->
            getTabAt(index)?.view?.isEnabled = enabled
        }
    }

    fun debounceTabSelection() {
        setTabsEnabled(false)
        postDelayed({ setTabsEnabled(true) }, TAB_SELECTION_DEBOUNCE)
    }

    /**
     * This must run after the tabs are added. The first selection happens before the listener
     * exists, so it sends no analytics and triggers no navigation. A -1 position selects nothing.
     */
    open fun init() {
        setInlineLabel(true)
        val currentTabPosition = getCurrentTabPosition()
        getTabAt(currentTabPosition)?.select()

        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
                if (context is TabSelectionNavigator) {
                    (context as TabSelectionNavigator).onTabReselected()
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                lastSelectedTabPosition = tab?.position ?: INVALID_ITEM_INDEX
            }

            override fun onTabSelected(tab: Tab?) {
                if (tab != null) {
                    val navigator = context as? TabSelectionNavigator
                    // Assumes tab positions match indexes in the item list.
                    val tabSelection = tabLayoutStyle[tab.position]

                    // The analytics event is sent before the navigator check, so refused taps are
                    // logged too.
                    val event = Events.just("vertical_clicked")
                    event.withPlaceholder("{menuItemName}", I18N.get(tabSelection.name))
                    middleLayer.analytics.sendEvent(event)

                    // When refused, the listener is detached so that reselecting the previous tab
                    // does not recurse into this handler, then it is reattached.
                    if (navigator?.canBeTabSelected(tabSelection) == false) {
                        removeOnTabSelectedListener(this)
                        getTabAt(lastSelectedTabPosition)?.select()
                        lastSelectedTabPosition = tab.position
                        addOnTabSelectedListener(this)
                        return
                    }

                    if (navigator != null) {
                        // For example, with the previous tab 1, selecting 3 goes right and
                        // selecting 0 goes left. With no previous tab (-1), every selection counts
                        // as right.
                        if (tab.position > lastSelectedTabPosition) {
                            navigator.onRightTabSelected(tabSelection, flipAnimationEnabled)
                        } else {
                            navigator.onLeftTabSelected(tabSelection, flipAnimationEnabled)
                        }
                    }
                }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Briefly disable the tabs to debounce selection
        debounceTabSelection()
    }
}
