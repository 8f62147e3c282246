/*
 * Shows the lobby home screen as a scrollable tab strip: a Home tab first, then one tab per
 * category from the presenter, with each tab swapping a child fragment into one container. A tab
 * selection goes to the presenter, which calls back showHome or showCategory, and showCategories
 * rebuilds the tabs while trying to keep the previous category selected. The ViewModel holds the
 * category list and the selected tab index and is written to instance state. On recreation,
 * existing child fragments are reused, and the preventFragmentCreation flag keeps the first
 * restored selection from reaching the presenter. View callbacks rely on tabLayout and
 * categoryControlsView, which are only set in onViewCreated.
 */
package com.bralevo.unified.main.withtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.category.CategoryContract
import com.bralevo.unified.category.CategoryControlsView
import com.bralevo.unified.category.CategoryFragment
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.main.MainScreenContract
import com.bralevo.unified.main.MainScreenFragment
import com.bralevo.unified.main.SectionsBuilder
import com.bralevo.unified.main.gamelist.filters.FilterDialog
import com.bralevo.unified.main.gamelist.sort.SortingDialog
import com.bralevo.unified.main.sorting.SortingPanel
import com.bralevo.unified.utils.SectionHelper
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setBackgroundImage
import com.bralevo.unified.view.tab.CustomTabLayout

class MainScreenWithTabsFragment :
    HeaderFragment<MainScreenWithTabsContract.Presenter, MainScreenWithTabsContract.Navigator>(),
    MainScreenWithTabsContract.View,
    CategoryControlsView.Listener {

    /**
     * Tags under which the filter and sort dialogs are added to childFragmentManager.
     */
    private val FILTERS_TAG = "tag_filters"
    private val SORT_TAG = "tag_sort"

    /**
     * When true, the next onTabSelected records the position but skips the presenter, then clears
     * the flag, so it swallows exactly one selection.
     */
    private var preventFragmentCreation = false
    private lateinit var tabLayout: CustomTabLayout
    private var categoryControlsView: CategoryControlsView? = null
    /**
     * Style id of the fixed categories section, used as the key into lobbyRepository.styles when
     * styling the tabs; it stays null until onViewCreated sets it.
     */
    private var tabSectionId: String? = null
    /**
     * selectedTab 0 means Home and N means categories[N - 1], because the Home tab sits before
     * every category tab.
     */
    private var viewModel = ViewModel()

    companion object {
        // Tag for the category child fragment; onViewCreated looks it up to decide whether to
        // restore or start fresh.
        val CURRENT_CATEGORY = "CurrentCategory"
        val HOME = "home"
        const val VIEW_STATE = "VIEW_STATE"

        fun newInstance(): MainScreenWithTabsFragment {
            return Builder().build()
        }
    }

    override fun createPresenter(savedInstanceState: Bundle?): MainScreenWithTabsContract.Presenter {
        return MainScreenWithTabsPresenter(this, navigator, middle, lifecycleScope)
    }

    override fun isSearchShownInHeader(): Boolean {
        return headerView.isSearchButtonShown
    }

    override fun onResume() {
        super.onResume()
        val lobbyRepository = middle.lobbyRepository
        // Builds sections over the content-filtered lobby sections with an anonymous view whose
        // overrides handle only this screen's sorting panel; setupGamesScrollJob is overridden to
        // do nothing. This runs on every resume, so the panel's styling and click listeners are
        // applied again each time.
        SectionsBuilder(object : StubMainScreenView(){
            override fun setupGamesScrollJob() {
            }

            override fun addFiltersBar(section: Section) {
                // A section without a styleId is looked up under the empty key. If no style is
                // found, the panel keeps its current visibility, but the click listeners below are
                // still set.
                val style = middle.lobbyRepository.styles[section.styleId ?: ""]
                if (style != null) {
                    findViewById<SortingPanel>(R.id.sorting_panel)?.applyStyles(style)
                    findViewById<View>(R.id.sorting_panel)?.visibility = View.VISIBLE
                }
                findViewById<SortingPanel>(R.id.sorting_panel)?.filtersView?.setOnClickListener {
                    FilterDialog()
                        .show(childFragmentManager, FILTERS_TAG)
                }
                findViewById<SortingPanel>(R.id.sorting_panel)?.sortView?.setOnClickListener {
                    SortingDialog()
                        .show(childFragmentManager, SORT_TAG)
                }
            }
        }, lobbyRepository, middle.gameLayer, middle.gamesRepository.filterMode)
            .buildSections(middle.contentFilter.filterItems(lobbyRepository.content.sections))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerView.addMode(HeaderViewType.MENU)

        categoryControlsView = findViewById(R.id.categoryControlsView)
        categoryControlsView!!.applyStyle(middle.lobbyRepository.commonStyles.requireConfigStyle("screen_category:category"))

        // Throws if the lobby content has no fixed categories section, because the tab style and
        // the sticky behaviour both depend on it.
        val section = middle.lobbyRepository.content.findFixedCategoriesSection()!!
        tabSectionId = section.styleId

        findViewById<AppBarLayout>(R.id.main_appbar)!!.outlineProvider = null
        requireView().setBackgroundImage(
            if (AndroidUtils.isLandscape(context))
                middle.repository.configs.layoutInfo.screenBackgroundLandscape
            else
                middle.repository.configs.layoutInfo.screenBackgroundPortrait
        )

        tabLayout = view.findViewById(R.id.tabLayout)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)

        // Restores the category list and tab index saved by onSaveInstanceState; without saved
        // state the fresh ViewModel is kept.
        if (savedInstanceState?.getParcelable<ViewModel>(VIEW_STATE) != null) {
            viewModel = savedInstanceState.getParcelable(VIEW_STATE)!!
        }

        // If fragments exists, don't recreate it
        val currentCategory = childFragmentManager.findFragmentByTag(CURRENT_CATEGORY)
        val homeFragment = childFragmentManager.findFragmentByTag(HOME)
        if (currentCategory != null || homeFragment != null) {
            // Set before showCategories, whose own select call selects the restored tab, so the
            // flag swallows that selection; the select below then only reselects it.
            preventFragmentCreation = true
            // Assumes the saved ViewModel holds categories whenever a child fragment survived.
            showCategories(viewModel.categories!!)
            tabLayout.getTabAt(viewModel.selectedTab)!!.select()
            // The category controls show only when the restored child is a category and not Home.
            categoryControlsView!!.visibility =
                    if (currentCategory == null) View.GONE else View.VISIBLE
        } else {
            // The presenter is expected to answer with showCategories. Tab 0 is Home, and
            // selecting an already selected tab counts as a reselect, which the listener ignores.
            presenter!!.init()
            tabLayout.getTabAt(0)!!.select()
        }

        val style = middle.lobbyRepository.styles[tabSectionId]

        // Styles the tabs from the section style, using its "button:category" entry for both
        // button arguments; a missing section style throws here.
        tabLayout.applyStyle(
            style!!,
            style.getStyleByKey("button:category"),
            style.getStyleByKey("button:category")
        )
        SectionHelper.applyStickyBehaviour(tabLayout, section)
        categoryControlsView!!.listener = this
        tabLayout.applyStyle(style)
    }

    override val configType: String
        get() = "screen_home:home"

    override fun searchButtonClicked() {
        presenter!!.onSearchClicked()
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The position is stored before the flag check, so a swallowed selection is still
            // saved in the ViewModel.
            viewModel.selectedTab = tab.position
            if (preventFragmentCreation) {
                preventFragmentCreation = false
                return
            }
            // Only category tabs carry a tag, so a null tag means the Home tab.
            val category = tab.tag as Category?
            if (category == null) {
                presenter!!.homeClicked()
            } else {
                presenter!!.categoryClicked(category)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Leave empty
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Leave empty
        }
    }

    override fun showCategories(categories: List<Category>) {
        // For example, selectedTab 3 gives the old categories[2]; the Home tab or an empty list
        // gives null.
        val previousSelectedCategory = if (viewModel.selectedTab > 0)
            viewModel.categories?.get(viewModel.selectedTab - 1)
        else null
        viewModel.categories = categories
        tabLayout.removeAllTabs()
        val style = middle.lobbyRepository.styles[tabSectionId]
        val tab = createCustomTab(style, true).setText(I18N.get("LOBBY_BUTTON_HOME"))
        // Home is added without being selected, so the select call below is the one that fires the
        // listener.
        tabLayout.addTab(tab, false)
        for (category in categories) {
            tabLayout.addTab(
                createCustomTab(style, false).setText(category.name).apply {
                    this.tag = category
                }
            )
        }
        // The old category keeps its selection if the new list contains an equal one, found by
        // equality, e.g. at index 4, which gives tab 5. Otherwise the selection falls back to
        // Home.
        val indexToSelect = if (categories.contains(previousSelectedCategory))
            1 + categories.indexOf(previousSelectedCategory)
        else
            0
        // This selection reaches the presenter unless preventFragmentCreation is set.
        tabLayout.getTabAt(indexToSelect)!!.select()
    }

    override fun showCategory(category: Category) {
        categoryControlsView!!.visibility = View.VISIBLE
        // Sends "category_open" with the category name filled into the "{gameType}" placeholder.
        middle.analytics.sendEvent(Events.just("category_open").withPlaceholder("{gameType}", category.name))
        val fragment = CategoryFragment.Builder(category.id)
            .noHeader()
            .build()
        // replace removes whatever is in the container, including Home, and commitNow applies it
        // at once so the tag lookups later see the new fragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentsContainer, fragment, CURRENT_CATEGORY)
            .commitNow()
    }

    private fun createCustomTab(style: Style?, isFirstItem: Boolean): TabLayout.Tab {
        val tab = tabLayout.newTab()
        tab.setCustomView(R.layout.view_main_screen_tab)
        // The cast holds only while the root of view_main_screen_tab is a MainScreenTabView; Home
        // gets the first-item styling.
        val customTab = tab.customView as MainScreenTabView
        customTab.applyStyle(style, isFirstItem)
        return tab
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_screen_tabs, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the ViewModel under VIEW_STATE so onViewCreated can restore the categories and
        // the selected tab.
        outState.putParcelable(VIEW_STATE, viewModel)
    }

    override val action: ActionType?
        get() = ActionType.Home

    override val fragmentScope: FragmentScope
        get() = FragmentScope.CASINO

    override fun scrollToTop() {
        // Passes the scroll to whichever child is in the container, Home or a category; any other
        // fragment is left alone.
        val fragment = childFragmentManager.findFragmentById(R.id.fragmentsContainer)
        if (fragment is MainScreenContract.View) {
            (fragment as MainScreenContract.View).scrollContentUp()
        } else if (fragment is CategoryContract.View) {
            (fragment as CategoryContract.View).scrollContentUp()
        }
    }

    override fun showHome() {
        categoryControlsView!!.visibility = View.GONE
        // Skips the transaction only when Home is already in place. After a category has replaced
        // it, a new Home fragment is created.
        if (childFragmentManager.findFragmentByTag(HOME) == null) {
            val fragment = MainScreenFragment.newInstance()
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentsContainer, fragment, HOME)
                .commitNow()
        }
    }

    override fun showSearch() {
        categoryControlsView!!.setSearchVisibility(true)
    }

    override fun hideSearch() {
        categoryControlsView!!.setSearchVisibility(false)
    }

    override fun tagScreen() {
    }

    /**
     * Supplies the concrete fragment to HeaderFragment.Builder, which newInstance uses.
     */
    class Builder : HeaderFragment.Builder<MainScreenWithTabsFragment>() {

        override fun createFragment(): MainScreenWithTabsFragment {
            return MainScreenWithTabsFragment()
        }
    }
}
