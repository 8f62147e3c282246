/*
 * Drives the my games screen, a titled header over a tab strip and ViewPager2 whose pages are
 * favorites or ready-to-play lists. The tab keys come from tabsList, and createFragments turns
 * each known key into a titled page. It also reads an optional promotion action from the arguments
 * to pick the tab opened first. While the fragment is started, a page callback reports every tab
 * selection as a screen open, and header clicks reach scrollUp through the presenter.
 */
package com.bralevo.unified.mygames

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.bralevo.middle.features.mygamesscreentype.MyGamesScreenType
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.unified.R
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.favorites.FavoritesFragment
import com.bralevo.unified.games.GamesWithExplanationFragment
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.readytoplay.ReadyToPlayFragment
import com.bralevo.unified.tabs.AbstractTabsFragment
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class MyGamesFragment : AbstractTabsFragment<MyGamesContract.Presenter, MyGamesContract.Navigator>(),
    MyGamesContract.View {
    companion object {
        const val TAB_ELEMENT_MY_GAMES = "tab_element:my_games_new"
        const val TAB_ELEMENT_MY_FAVORITES = "tab_element:my_favorites"
        const val TAB_ELEMENT_MY_FAVORITES_NEW = "tab_element:favorites_new"
        const val TAB_ELEMENT_READY_TO_PLAY = "tab_element:ready_to_play"
        @LobbyCommonStyles.ConfigType
        @JvmField
        val STYLE_CONFIG_TYPE = "screen_tabs:my_games_ready_and_favorite"
        const val KEY_PROMOTION_ACTION = "key_promotion_action"

        /**
         * A homepage instance gets a back button and any other gets the menu button; search is
         * turned off in both cases.
         */
        fun newInstance(isItHomepage: Boolean): MyGamesFragment {
            return Builder().apply {
                if (isItHomepage) {
                    withBack()
                } else {
                    withMenu()
                }
                noSearch = true
            }.build()
        }
    }

    /**
     * Calls onScreenOpened on every page selection, so each tab switch counts as a fresh opening
     * of the screen.
     */
    private val pageChangedCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onScreenOpened()
        }
    }

    /**
     * Looked up from the current view on each access, so it must not be read before the view exists.
     */
    private val lazyViewPager: ViewPager2
        get() = requireViewById(R.id.game_fragment_container_view_pager) as ViewPager2
    /**
     * Like the pager, this is looked up in the current view on each read.
     */
    private val lazyTabLayout: TabLayout
        get() = requireViewById(R.id.game_fragment_container_tab_layout) as TabLayout
    override val tabLayout: TabLayout
        get() = lazyTabLayout
    override val screenName: String?
        get() = "my_games"

    private fun getTitle(): String {
        return I18N["LOBBY_MENU_MY_GAMES"]
    }

    override fun createPresenter(savedInstanceState: Bundle?): MyGamesContract.Presenter {
        return MyGamesPresenter(this, navigator)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_games, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The selected tab is written before the base class saves, and setupViewPager can restore
        // it later because it runs with saveSelectedTabEnabled.
        saveSelectedTab(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart is paired with removal in onStop, so tab changes are reported
        // only while the fragment is started and the callback is not stacked on each restart.
        viewPager.registerOnPageChangeCallback(pageChangedCallback)
    }

    override fun onStop() {
        super.onStop()
        viewPager.unregisterOnPageChangeCallback(pageChangedCallback)
    }

    override val fragmentScope: FragmentScope
        get() = FragmentScope.CASINO

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView.addMode(HeaderViewType.TITLE)
        headerView.setTitle(getTitle())
        // Tab setup runs in the fragment's lifecycleScope, so it is cancelled with the fragment
        // instead of finishing against a destroyed view.
        lifecycleScope.launch {
            setupViewPager(this@MyGamesFragment, pageConfig, savedInstanceState, saveSelectedTabEnabled = true)
        }
    }

    override fun scrollUp() {
        scrollContentUp(this)
    }

    override val viewPager: ViewPager2
        get() = lazyViewPager
    override val configType: String
        get() = STYLE_CONFIG_TYPE
    override val action: ActionType
        get() = ActionType.OpenMyGames
    /**
     * A FAVORITES setting shows only "tab_element:my_favorites" and READY_TO_PLAY shows only the
     * ready tab; any other type uses the configured order, or no tabs when that order is null.
     */
    override val tabsList: Collection<String>
        get() = with(middle) {
            when (lobbyRepository.licenseeSettingsConfig.myGamesScreenType) {
                MyGamesScreenType.FAVORITES -> listOf(TAB_ELEMENT_MY_FAVORITES)
                MyGamesScreenType.READY_TO_PLAY -> listOf(TAB_ELEMENT_READY_TO_PLAY)
                else -> pageConfig.orderedContent.order ?: emptyList()
            }
        }

    override suspend fun createFragments(mainOrder: Collection<String>): Map<String, Fragment> {
        // API 33 and above use the typed getParcelable; older versions fall back to the deprecated
        // form, and missing arguments give a null action.
        val promotionAction: LobbyAction? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(KEY_PROMOTION_ACTION, LobbyAction::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(KEY_PROMOTION_ACTION)
            }
        }
        // Without a promotion action or subPageId, this becomes null and no default tab is
        // requested.
        defaultSelectedTabName = promotionAction?.subPageId
        // Both the legacy and the new tab keys open the same screens
        return mainOrder.mapNotNull { elementName ->
            when (elementName) {
                TAB_ELEMENT_MY_FAVORITES_NEW -> favoritesScreen()
                TAB_ELEMENT_MY_GAMES -> readyToPlayScreen()
                TAB_ELEMENT_READY_TO_PLAY -> readyToPlayScreen()
                TAB_ELEMENT_MY_FAVORITES -> favoritesScreen()
                else -> null
            }
        }.toMap()
    }

    /**
     * Each call makes a new page, keyed by that page's own title.
     */
    fun readyToPlayScreen(): Pair<String, Fragment> {
        val fragment = ReadyToPlayFragment()
        return Pair(fragment.title, fragment)
    }

    fun favoritesScreen(): Pair<String, Fragment> {
        val fragment = FavoritesFragment()
        return Pair(fragment.title, fragment)
    }

    /**
     * Applies the same title keying to a GamesWithExplanationFragment.
     */
    fun pairWithTitle(fragment: GamesWithExplanationFragment): Pair<String, GamesWithExplanationFragment> =
        Pair(fragment.title, fragment)

    @StabilityInferred(parameters = 0)
    class Builder : HeaderFragment.Builder<MyGamesFragment>() {
        override fun createFragment(): MyGamesFragment {
            return MyGamesFragment()
        }
    }
}
