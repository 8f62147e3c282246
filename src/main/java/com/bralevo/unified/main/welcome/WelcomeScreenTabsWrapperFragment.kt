/*
 * Hosts the welcome screen as a row of tabs above a container that shows one WelcomeScreenFragment
 * per tab, tagged with the tab id. The presenter sends the tab ids through addTabs and later
 * drives selectTab and showTab. User selections in the TabLayout go back to
 * presenter.onTabSelected as positions, and the presenter resolves each position to an id and
 * calls showTab. tabsList links the two sides: tab positions, child-fragment tags and selectTab
 * lookups all use it, so addTabs must run before those calls.
 */
package com.bralevo.unified.main.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.header.verticalbar.BaseVerticalBarContainer
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.launchWhenStartedOnce
import com.bralevo.unified.utils.extentions.applyStyle
import kotlinx.coroutines.flow.firstOrNull

class WelcomeScreenTabsWrapperFragment : HeaderFragment<WelcomeScreenTabsWrapperContract.Presenter, HeaderContract.Navigator>(), WelcomeScreenTabsWrapperContract.View {

    private lateinit var tabsLayout: TabLayout
    private lateinit var appBarLayout: AppBarLayout

    /**
     * Stays true until the first onResume of a freshly created view. onViewCreated sets it to
     * false when restoring from saved state, so the first resume after a restore already scrolls
     * the current tab to the top.
     */
    private var firstResume = true
    private var tabsList: List<String> = emptyList()

    override val screenName = "welcome"
    override val configType = "screen_home:home"

    override val action: ActionType
        get() = ActionType.OpenWelcome

    override val fragmentScope = FragmentScope.CASINO

    /**
     * Rebuilds every tab from scratch in the given order, so a tab's position always equals its
     * index in tabsList. The bar is hidden for zero or one tab; for example, ["news"] gives a
     * hidden bar that holds one tab.
     */
    override fun addTabs(tabIds: List<String>) {
        this.tabsList = tabIds
        tabsLayout.removeAllTabs()
        tabsLayout.isVisible = tabIds.size > 1
        tabsList.forEach {
            tabsLayout.addTab(createCustomTab(it, getTabsViewStyle()?.getStyleByKey("tab_view")))
        }
    }

    private fun createCustomTab(tabId: String, tabViewStyle: Style?) =
        tabsLayout.newTab().apply {
            // The label is the presenter's localized name for the tab, or empty text when no
            // presenter is attached.
            text = presenter?.getTabNameById(tabId).orEmpty()
            setCustomView(R.layout.welcome_screen_tab_view)
            (customView as WelcomeScreenTabView).applyStyle(tabViewStyle)
        }

    override fun applyScreenBackground(rootView: View) {
        super.applyScreenBackground(rootView)
        // We need to apply the same background to the app bar
        appBarLayout?.setHeaderBackground()
    }

    /**
     * Reads the "tabs_view" entry of the welcome config, treated as a map. Its "tab_view"
     * sub-style styles both the layout and each tab. The result is null when the config or the
     * entry is absent.
     */
    private fun getTabsViewStyle(): Style? =
        (middle.repository.configs.simplifiedConfig.welcomeConfig as Map<*, *>?)?.get("tabs_view") as SimplifiedStyle?

    override fun createPresenter(bundle: Bundle?): WelcomeScreenTabsWrapperContract.Presenter {
        // Deep-link ids are passed only on a fresh creation (null bundle). After a state restore
        // they are dropped, so the deep link is not applied a second time.
        return WelcomeScreenTabsWrapperPresenter(this, requireActivity() as HeaderContract.Navigator, middle,
            if (bundle == null) arguments?.getString(DEEP_LINK_TAB_ID_KEY) else null,
            if (bundle == null) arguments?.getString(DEEP_LINK_SUB_PAGE_KEY) else null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_welcome_tabs_wrapper, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If we have saved instance state, it means we are restoring the fragment
        firstResume = savedInstanceState == null

        // setup tab layout
        tabsLayout = findViewById<TabLayout>(R.id.tab_layout)!!
        appBarLayout = findViewById<AppBarLayout>(R.id.main_appbar)!!
        getTabsViewStyle()?.apply { tabsLayout.applyStyle(this, getStyleByKey("tab_view")) }
        // Registered before super.onViewCreated, so every selection from then on reaches the
        // presenter by position. That includes TabLayout's automatic selection of the first tab
        // added to an empty layout.
        tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // no action needed
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                presenter?.onTabSelected(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // no action needed
            }
        })

        super.onViewCreated(view, savedInstanceState)
        headerView.addMode(HeaderViewType.MENU)

        setupVerticalsNavigationView()

        // Observe changes from onboarding
        if (middle.repository.configs.licenseeSettings.welcomeOnboarding.enabled) {
            // Runs once when the view is started. The first value of the onboarding flow, if there
            // is one, selects its tab, which fires onTabSelected; selectTab ignores an id it does
            // not know.
            viewLifecycleOwner.lifecycleScope.launchWhenStartedOnce(viewLifecycleOwner.lifecycle) {
                val welcomeTab = middle.welcomeOnboardingFlow.firstOrNull()
                if (welcomeTab != null) {
                    Logger.d("OnboardingScreensManager select welcome tab: $welcomeTab")
                    selectTab(welcomeTab)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Skipped on the first resume after a fresh creation.
        if (!firstResume) {
            // scroll to top when returning to 'Welcome' screen
            val currentFragment = tabsList.asSequence()
                .map { childFragmentManager.findFragmentByTag(it) as WelcomeScreenFragment? }
                .filterNotNull()
                .firstOrNull()
            // Because showTab swaps tabs with replace on one container, the first tagged fragment
            // found is the tab currently shown. It is scrolled to the top and the app bar is
            // expanded with animation.
            currentFragment?.run {
                scrollToTop()
                appBarLayout?.setExpanded(true, true)
            }
        }
        firstResume = false
    }

    /**
     * Reuses an existing tab fragment found by tag and only forwards a non-null subpage. Otherwise
     * it replaces the container content with a new fragment for the tab. commitNow makes the new
     * fragment findable by tag as soon as this returns, so a repeated showTab for the same id
     * reuses it instead of replacing it again.
     */
    override fun showTab(tabId: String, subpage: String?) {
        val tabFragment = childFragmentManager.findFragmentByTag(tabId) as WelcomeScreenFragment?
        if (tabFragment != null) {
            subpage?.let {
                // select subpage if needed
                tabFragment.showSubPage(it)
            }
        } else {
            // show selected tab
            childFragmentManager.beginTransaction().apply {
                replace(R.id.container, WelcomeScreenFragment.newInstance(tabId, subpage), tabId)
                commitNow()
            }
        }
    }

    /**
     * Looks the id up in tabsList, whose indexes match TabLayout positions. Unknown ids and the
     * already selected tab are ignored, so no reselect is raised. For example, with tabsList
     * ["a","b"] and position 0 selected, selectTab("b") selects position 1 and fires
     * onTabSelected(1).
     */
    override fun selectTab(tabId: String) {
        val tabIndex = tabsList.indexOf(tabId)
        if (tabIndex != -1 && tabsLayout.selectedTabPosition != tabIndex) {
            tabsLayout.getTabAt(tabIndex)?.select()
        }
    }

    /**
     * Posts the rebuild to the container's queue so it runs after the current pass. If the layout
     * has no vertical bar container, nothing happens.
     */
    private fun setupVerticalsNavigationView() {
        val container = findViewById<BaseVerticalBarContainer>(R.id.vertical_bar_container)
        container?.post {
            container.removeAllViews()
            container.addViews()
        }
    }

    class Builder : HeaderFragment.Builder<WelcomeScreenTabsWrapperFragment>() {
        private var tabId: String? = null
        private var subPage: String? = null

        fun withTab(tabId: String?) {
            this.tabId = tabId
        }

        fun withSubPage(subPage: String?) {
            this.subPage = subPage
        }

        override fun createFragment() = WelcomeScreenTabsWrapperFragment()

        /**
         * Writes the deep-link ids into the arguments bundle made by super.build(). If that bundle
         * is null, both values are dropped. Null ids are stored as null and read back as null by
         * createPresenter.
         */
        override fun build(): WelcomeScreenTabsWrapperFragment {
            val fragment = super.build()
            fragment.arguments?.putString(DEEP_LINK_TAB_ID_KEY, tabId)
            fragment.arguments?.putString(DEEP_LINK_SUB_PAGE_KEY, subPage)
            return fragment
        }
    }

    companion object {
        const val DEEP_LINK_TAB_ID_KEY = "DEEP_LINK_TAB_ID_KEY"
        const val DEEP_LINK_SUB_PAGE_KEY = "DEEP_LINK_SUB_PAGE_KEY"
    }
}
