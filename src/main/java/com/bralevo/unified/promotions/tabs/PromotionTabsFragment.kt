/*
 * Builds the promotions screen as a tab pager that holds an in-app promotions list, an external
 * web page, or both, chosen from licensee settings or the screen config. When the view is created
 * it watches the user's logged-in state. Each time that state actually changes, it rebuilds the
 * pager once the fragment is resumed. Selecting a page updates swipe locking and enables or
 * disables the back and forward buttons. Those buttons sit on a panel shown only when a
 * spoken-feedback accessibility service is on and there are at least two tabs. The page callback
 * is registered in onStart and removed in onStop, so it fires only while the fragment is started.
 */
package com.bralevo.unified.promotions.tabs

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.bralevo.middle.features.promotionsscreentype.PromotionsScreenType
import com.bralevo.middle.model.LobbyAction
import com.bralevo.unified.R
import com.bralevo.unified.accessibility.Focusable
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.externalpage.ExternalPageFragment
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.promotions.PromotionsFragment
import com.bralevo.unified.tabs.AbstractTabsFragment
import com.bralevo.unified.utils.coroutines.launchWhenResumedOnce
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.view.tab.ViewPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class PromotionTabsFragment :
    AbstractTabsFragment<PromotionTabsContract.Presenter, PromotionTabsContract.Navigator>(),
    PromotionTabsContract.View, Focusable {

    /**
     * These views are looked up lazily on first access, so they must not be touched before the
     * view is inflated.
     */
    override val viewPager: ViewPager2 by lazy { requireViewById(R.id.view_pager) as ViewPager2 }
    override val tabLayout: TabLayout by lazy { requireViewById(R.id.tab_layout) as TabLayout }
    private val navPanel: View by lazy { requireViewById(R.id.external_page_nav_panel) }
    private val backNavigationButton: View by lazy { requireViewById(R.id.external_navigation_back) }
    private val forwardNavigationButton: View by lazy { requireViewById(R.id.external_navigation_forward) }

    /**
     * Starts as null, so the first login-state emission always differs from it and builds the
     * pager.
     */
    private var currentIsLoggedInState: Boolean? = null

    /**
     * With three pages, position 0 disables back and position 2 disables forward; with a single
     * page both buttons are disabled.
     */
    private val pageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            validateTabsScroll()
            onScreenOpened()
            val fragmentCount = pageAdapter.fragments.size
            backNavigationButton.isEnabled = position != 0
            forwardNavigationButton.isEnabled = position != (fragmentCount - 1)
        }
    }

    /**
     * The cast assumes the pager already has an adapter; validateTabsNavigation checks for null
     * before reaching any code that uses this.
     */
    private val pageAdapter: ViewPagerAdapter
        get() = viewPager.adapter as ViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_promotions_tabs, container, false)
    }

    override fun onResume() {
        super.onResume()
        validateTabsNavigation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The selected tab is written before super, so it is part of the same saved state bundle.
        saveSelectedTab(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        viewPager.registerOnPageChangeCallback(pageChangedCallback)
    }

    override fun onStop() {
        super.onStop()
        viewPager.unregisterOnPageChangeCallback(pageChangedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView.setTitleWithMode(I18N.get("LOBBY_PROMOTIONS_SCREEN_TITLE"))

        // Only real changes of the logged-in flag pass distinctUntilChanged, and each one
        // schedules a single block that runs when the fragment is resumed.
        middle.userService
            .getUserStateFlow()
            .map { it.isLoggedIn }
            .distinctUntilChanged()
            .map { isLoggedIn ->
                viewLifecycleOwner.lifecycleScope.launchWhenResumedOnce(lifecycle) {
                    // Skips a rebuild when this login state is already the one the pager was built
                    // for.
                    if (currentIsLoggedInState != isLoggedIn) {
                        // force recreation
                        setupViewPager(this@PromotionTabsFragment, pageConfig, savedInstanceState, true)
                        currentIsLoggedInState = isLoggedIn
                        // Runs again after the rebuild, because the page count and current page
                        // may have changed.
                        validateTabsNavigation()
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .onEach { }
            .onCompletion { }
            .catch { }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Styling and click handlers are applied once per view, independent of when the pager is
        // built.
        setupTabsNavigation()
    }

    override val configType: String get() = "screen_tabs:promotions_and_external"

    /**
     * The PROMOTIONS and EXTERNAL types each force a single fixed tab; any other type uses the
     * configured order, or no tabs when that order is null.
     */
    override val tabsList: Collection<String> get() {
        val version = middle.repository.configs.licenseeSettings.promotionsScreenType

        return when (version) {
            PromotionsScreenType.PROMOTIONS -> {
                listOf("tab_element:promotions")
            }

            PromotionsScreenType.EXTERNAL -> {
                listOf("tab_element:external")
            }

            else -> {
                pageConfig.orderedContent.order ?: emptyList()
            }
        }
    }

    override val screenName: String get() = "promotions"

    override val action: ActionType get() = ActionType.OpenPromotions

    /**
     * Reads the action from arguments with the API-level-specific getParcelable, and uses its
     * subPageId as the tab to select by default.
     */
    override suspend fun createFragments(tabsList: Collection<String>): Map<String, Fragment> {
        val promotionsAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(KEY_PROMOTION_ACTION, LobbyAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<LobbyAction>(KEY_PROMOTION_ACTION)
        }
        // set tab name to select from args
        defaultSelectedTabName = promotionsAction?.subPageId
        // Unknown screen ids and external tabs that resolve to null are dropped. toMap keeps the
        // order of tabsList and is keyed by title, so a screen id listed twice produces only one
        // tab.
        return tabsList
            .mapNotNull { screenId ->
                when (screenId) {
                    "tab_element:promotions" -> {
                        promotionsTitleFragmentPair(promotionsAction)
                    }

                    "tab_element:external" -> {
                        externalTitleFragmentPair()
                    }

                    else -> {
                        null
                    }
                }
            }
            .toMap()
    }

    override fun scrollUp() {
        scrollContentUp(this)
    }

    private fun setupTabsNavigation() {
        val navStyle = middle.lobbyRepository.commonStyles.requireConfigStyle(
            "webview_navbar:external_page"
        )
        val backButtonStyle = navStyle.getStyleByKey("button:back_navigation_button")
        val forwardButtonStyle = navStyle.getStyleByKey("button:forward_navigation_button")
        val navPanelStyle = navStyle.getStyleByKey("view:navigation_panel")

        backNavigationButton.applyButtonStyle(backButtonStyle)
        forwardNavigationButton.applyButtonStyle(forwardButtonStyle)
        navPanel.applyBasicStyle(navPanelStyle)

        // These handlers do no bounds checks; the page callback disables the button at each end
        // instead.
        backNavigationButton.setOnClickListener {
            val currentIndex = viewPager.currentItem
            viewPager.currentItem = currentIndex - 1
        }
        forwardNavigationButton.setOnClickListener {
            val currentIndex = viewPager.currentItem
            viewPager.currentItem = currentIndex + 1
        }
    }

    override fun createPresenter(savedInstanceState: Bundle?): PromotionTabsContract.Presenter {
        return PromotionTabsPresenter(this, navigator)
    }

    /**
     * Returns early when called before the first setupViewPager, for example from onResume before
     * the login state has emitted.
     */
    private fun validateTabsNavigation() {
        // be sure Viewpager is set up
        if (viewPager.adapter == null) {
            return
        }
        validateTabsScroll()
        // The panel appears only when a screen reader is on and there are at least two pages.
        navPanel.isVisible = isScreenReaderOn(requireContext()) && pageAdapter.fragments.size > 1
    }

    /**
     * Swiping requires the adapter to allow horizontal scroll on the current item and no screen
     * reader to be running, which leaves the buttons as the way to change pages.
     */
    private fun validateTabsScroll() {
        viewPager.isUserInputEnabled = pageAdapter.isHorizontalScrollEnabledItem(
            viewPager.currentItem
        ) && !isScreenReaderOn(requireContext())
    }

    /**
     * Counts as on only when accessibility is enabled and at least one enabled service gives
     * spoken feedback.
     */
    private fun isScreenReaderOn(context: Context): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return am.isEnabled && am.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN
        ).isNotEmpty()
    }

    /**
     * Stores the optional action in the arguments under KEY_PROMOTION_ACTION, and createFragments
     * reads it back from there.
     */
    class Builder : HeaderFragment.Builder<PromotionTabsFragment>() {

        private var action: LobbyAction? = null

        override fun setupArgs(args: Bundle) {
            super.setupArgs(args)
            args.putParcelable(KEY_PROMOTION_ACTION, action)
        }

        fun withAction(action: LobbyAction?): Builder {
            this.action = action
            return this
        }

        override fun createFragment(): PromotionTabsFragment = PromotionTabsFragment()
    }

    private fun externalPageFragment(url: String) = ExternalPageFragment.builderWithMenu()
        .withUrl(url)
        .noHeader()
        .build()

    /**
     * Returns null, which omits the tab, when the tab config or webview style is missing, or when
     * the content filter throws or yields no item.
     */
    private suspend fun externalTitleFragmentPair(): Pair<String, Fragment>? {
        val config = pageConfig.orderedContent.get("tab_element:external")
        val item = config?.getStyleByKey("screen_webview:external") ?: return null
        val filteredItem = runCatching {
            middle.contentFilter.filter(item).firstOrNull()
        }.getOrNull() ?: return null
        // A missing action URL becomes an empty string. The resolved URL falls back to the raw one
        // when getUrl throws or returns null.
        val rawUrl = item.action?.url ?: ""
        val url = runCatching { middle.getUrls.getUrl(rawUrl) }.getOrNull() ?: rawUrl
        val title = I18N.get("LOBBY_PROMOTIONS_EXTERNAL_TAB_TITLE")
        val fragment = externalPageFragment(url)
        return title to fragment
    }

    private fun promotionsTitleFragmentPair(promotionsAction: LobbyAction?): Pair<String, Fragment> {
        // An action carrying a URL replaces the native promotions list with a web page under the
        // same tab title.
        val url = promotionsAction?.url
        return I18N.get("LOBBY_PROMOTIONS_PROMOTIONS_TAB_TITLE") to
                (if (url != null) externalPageFragment(url) else PromotionsFragment())
    }

    companion object {
        const val KEY_PROMOTION_ACTION = "key_promotion_action"

        /**
         * Builds the fragment with the given action and a menu, and with search turned off.
         */
        fun newInstance(action: LobbyAction?): PromotionTabsFragment {
            return Builder()
                .withAction(action)
                .apply { withMenu() }
                .apply { noSearch() }
                .build()
        }
    }
}
