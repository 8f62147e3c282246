package com.bralevo.unified.tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.games.GamesWithExplanationContract
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.utils.SectionHelper
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.view.tab.ScrollableUp
import com.bralevo.unified.view.tab.ViewPagerAdapter

/**
 * The interface that specifies a view which contains [TabLayout] and [ViewPager2]
 */
interface TabsFragment {

    /**
     * The identifier of current selected tab in the [ViewPager2]
     */
    var currentSelectedTab: Int?

    /**
     * Tab name with this name is selected by default
     */
    var defaultSelectedTabName: String?

    /**
     * [TabLayout] that contains the tabs
     */
    val tabLayout: TabLayout

    /**
     * Collection of tabs
     */
    val tabsList: Collection<String>

    /**
     * The view holder for different tab fragments inside [TabLayout]
     */
    val viewPager: ViewPager2

    /**
     * Clears the deep link
     */
    fun clearDeepLink()

    /**
     * Create tab's fragments
     * @param tabsList collection of tabs for which a fragment needs to be created
     * @return map of Tab's name and fragment connected to this tab
     */
    suspend fun createFragments(tabsList: Collection<String>): Map<String, Fragment>

    /**
     * Selects the specific tab
     * @param selectTabName the tab name that should be selected
     */
    fun selectTab(selectTabName: String)

    /**
     * Saves the selected tab
     * @param outState [Bundle] to save the state
     */
    fun saveSelectedTab(outState: Bundle) {
        // Position -1 is stored when no tab is selected.
        outState.putInt(SELECTED_TAB, tabLayout.selectedTabPosition)
    }

    /**
     * Scrolls up the fragment
     * @param fragment parent fragment
     */
    fun scrollContentUp(fragment: Fragment) {
        // ViewPager2's FragmentStateAdapter tags pages "f" plus the item id, which this lookup
        // assumes equals the position.
        fragment.childFragmentManager.findFragmentByTag("f" + viewPager.currentItem)?.let { child ->
            (child as? ScrollableUp)?.scrollUp() ?: (child as? GamesWithExplanationContract.View)?.scrollContentUp()
        }
    }

    /**
     * Sets the view holder and the proper view for tabs
     * @param fragment the parent fragment
     * @param style view style
     * @param savedInstanceState the previous saved state
     * @param saveSelectedTabEnabled true if we want to save selected tab, otherwise false
     */
    suspend fun setupViewPager(
        fragment: HeaderFragment<*, *>,
        style: Style,
        savedInstanceState: Bundle?,
        saveSelectedTabEnabled: Boolean = false
    ) {
        // Off by default, so the pager does not restore its own page and the selection below
        // decides.
        viewPager.isSaveEnabled = saveSelectedTabEnabled

        val tabs = createFragments(tabsList)
        // A non-blank default tab name wins over saved state; an unmatched name gives -1, which
        // still blocks the fallback and selects no tab.
        var selectedTabPosition: Int? =
            defaultSelectedTabName?.takeIf { it.isNotBlank() }?.let { name ->
                tabsList.indexOfFirst { it.endsWith(name) }
            }
        if (selectedTabPosition == null) {
            // getInt returns 0 when the key is absent from a present bundle, so the first tab is
            // chosen then.
            selectedTabPosition = savedInstanceState?.getInt(SELECTED_TAB) ?: currentSelectedTab
        }

        // Cleared after the deep link tab name has been read.
        clearDeepLink()

        viewPager.adapter = ViewPagerAdapter(fragment, tabs.values.toList())
        // The empty configurator leaves tab texts to applyStyle below.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()

        val containsMoreThenOneTab = tabs.size > 1
        tabLayout.visibility = if (containsMoreThenOneTab) View.VISIBLE else View.GONE

        if (containsMoreThenOneTab) {
            // setup tab background
            val tabStyle = style.getStyleByKey(STYLE_CONTAINER_TAB_LAYOUT)
            // set indicator color
            val indicatorStyle = style.getStyleByKey(STYLE_VIEW_INDICATOR)

            // Reassigning the params makes the layout pick up the scroll flags; a sticky flag of
            // null counts as sticky.
            tabLayout.layoutParams = tabLayout.layoutParams.apply {
                if (this is AppBarLayout.LayoutParams) {
                    SectionHelper.setupLayoutParams(this, style.isSticky != false)
                }
            }

            tabLayout.applyStyle(tabStyle, indicatorStyle, tabs.keys.toList())
        } else // a single tab's name is shown as the header title
            fragment.headerView.setTitle(tabs.keys.firstOrNull())

        // Runs after the mediator has created the tabs, otherwise getTabAt would return null.
        selectedTabPosition?.let { tabLayout.getTabAt(it) }?.select()
    }

    companion object {
        /**
         * The argument key for selected tab
         */
        const val SELECTED_TAB = "SELECTED_TAB"

        const val STYLE_CONTAINER_TAB_LAYOUT = "label:container_tab_layout"
        const val STYLE_VIEW_INDICATOR = "view:indicator"
    }
}
