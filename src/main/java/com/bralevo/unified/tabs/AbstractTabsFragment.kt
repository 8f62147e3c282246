/*
 * Base header fragment that hosts a TabLayout and a ViewPager2. Subclasses supply the tabs, pager,
 * tab names and page fragments. Setup, saving and scroll-up run through the TabsFragment defaults.
 * This class adds deep-link clearing, which setupViewPager calls after choosing the start tab, as
 * well as suffix-based tab selection and screen statistics.
 */
package com.bralevo.unified.tabs

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.accessibility.FullAccessibilityFragment
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.ui.BaseFragment
import com.bralevo.unified.view.tab.ViewPagerAdapter

/**
 * Abstract implementation of the [TabsFragment] interface,
 * extends [HeaderFragment] and represents the view that contains [TabLayout] and [ViewPager2]
 */
abstract class AbstractTabsFragment<P : HeaderContract.Presenter, N : HeaderContract.Navigator> : HeaderFragment<P, N>(),
    TabsFragment, FullAccessibilityFragment {

    companion object {
        /**
         * The argument key for tab deep link action data
         */
        const val KEY_PROMOTION_ACTION = "key_promotion_action"
    }

    /**
     * The identifier of current selected tab in the [ViewPager2]
     */
    override var currentSelectedTab: Int? = null

    /**
     * Tab name with this name is selected by default
     */
    override var defaultSelectedTabName: String? = null

    override fun clearDeepLink() {
        arguments?.apply {
            // The typed getParcelable exists from API 33; older versions use the deprecated
            // untyped call.
            val promotionAction: LobbyAction? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(KEY_PROMOTION_ACTION, LobbyAction::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(KEY_PROMOTION_ACTION)
            }
            // The action is written back with an empty stringUrl instead of being removed; when
            // nothing was stored, null is put back.
            putParcelable(KEY_PROMOTION_ACTION, promotionAction?.copy(stringUrl = ""))
        }
    }

    override fun getInvisibleViewAccessibility(): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager outlives nothing after onDestroyView, so the adapter made in setupViewPager is
        // dropped here.
        viewPager.adapter = null
    }

    override fun onScreenOpened() {
        currentSelectedTab = viewPager.currentItem
        (viewPager.adapter as? ViewPagerAdapter)?.let { pagerAdapter ->
            if (pagerAdapter.fragments.size > 1) {
                // The current page is cast to BaseFragment, and a failing cast throws. Its screen
                // name is reported with the container's. A single page reports the container
                // alone, and a non-ViewPagerAdapter reports nothing.
                val fragment = pagerAdapter.fragments[viewPager.currentItem] as BaseFragment<*, *>
                middle.statistics.onScreenOpened(screenName, fragment.screenName)
            } else middle.statistics.onScreenOpened(screenName)
        }
    }

    override fun saveSelectedTab(outState: Bundle) {
        super<TabsFragment>.saveSelectedTab(outState)
    }

    override fun scrollContentUp(fragment: Fragment) {
        super<TabsFragment>.scrollContentUp(fragment)
    }

    override fun selectTab(selectTabName: String) {
        // Tab names match by suffix; no match gives index -1, getTabAt returns null, and no tab is
        // selected.
        val tab = tabLayout.getTabAt(tabsList.indexOfFirst { it.endsWith(selectTabName) })
        tab?.select()
    }

    override suspend fun setupViewPager(
        fragment: HeaderFragment<*, *>,
        style: Style,
        bundle: Bundle?,
        saveSelectedTabEnabled: Boolean
    ) {
        super<TabsFragment>.setupViewPager(fragment, style, bundle, saveSelectedTabEnabled)
    }
}
