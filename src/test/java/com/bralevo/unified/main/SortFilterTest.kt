package com.bralevo.unified.main

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.main.casino.BaseCasinoFragment
import com.bralevo.unified.main.casino.regular.CasinoScreenFragment
import com.bralevo.unified.main.gamelist.sectiondetails.GameSectionDetailsFragment
import com.bralevo.unified.view.BaseGameItemView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The home's filters bar (a filters_bar section, the operator's setting) filters the home's
 * games by the brand's rules (Filters' home_page_filters, the games' game_filters): Live dealer keeps
 * only the live games in the Top games row; that row's "View all" page sorts its games by name with
 * its sort button (the brand's sort rules, home_page_sorting).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SortFilterTest {

    @Test
    fun filtersBarFiltersAndViewAllSortsByName() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{"Lobby_Layout_Content": {"home_sections:main": {"filters_bar:filters_bar_": {"string:type": "filters_bar", "string:style_id": "filters_bar:filters_bar_"}}}}""")
            standIns.config.override("brands/casino/content.json", """{"Game_Content": {"game_sections": [{"string:ui_section_id": "recently_played"},
                {"string:ui_section_id": "top_games", "game_list": ["starburst7", "liveroulette", "livebaccarat"]}]}}""")
            val lobby = StartApp.toLobby()
            val home = { StartApp.shown<CasinoScreenFragment>(lobby) }
            StartApp.follow(lobby) { home()?.view?.let(StartApp::texts).orEmpty().containsAll(listOf("Filters", "Top games")) }

            // the bar's filter: Live dealer
            StartApp.tap(home()!!.requireView(), "Filters")
            val filters = dialog(home()!!, BaseCasinoFragment.FILTERS_TAG)
            StartApp.follow(lobby) { filters()?.let(StartApp::texts).orEmpty().contains("Live dealer") }
            StartApp.tap(filters()!!, "Live dealer")
            StartApp.follow(lobby) { filters()?.let(StartApp::texts).orEmpty().contains("Show games (2)") }
            StartApp.tap(filters()!!, "Show games (2)")
            StartApp.follow(lobby) { filters() == null && row(home()!!.requireView()) == listOf("Live Roulette", "Live Baccarat") }
            assertTrue(row(home()!!.requireView()).toString(), row(home()!!.requireView()) == listOf("Live Roulette", "Live Baccarat"))

            // the row's View all page, sorted by name
            StartApp.tap(home()!!.requireView(), "View all (2)")
            val page = { StartApp.shown<GameSectionDetailsFragment>(lobby) }
            StartApp.follow(lobby) { page()?.view?.let { games(it).size } == 3 }
            assertTrue(page()?.view?.let(::games).toString(), page()!!.view?.let(::games) == listOf("Lucky Sevens", "Live Roulette", "Live Baccarat"))
            StartApp.tap(page()!!.requireView(), "Sort")
            val sort = dialog(page()!!, GameSectionDetailsFragment.SORT_TAG)
            StartApp.follow(lobby) { sort()?.let(StartApp::texts).orEmpty().contains("A to Z") }
            StartApp.tap(sort()!!, "A to Z")
            StartApp.tap(sort()!!, "Apply")
            val byName = listOf("Live Baccarat", "Live Roulette", "Lucky Sevens")
            StartApp.follow(lobby) { sort() == null && page()?.view?.let(::games) == byName }
            assertTrue(page()?.view?.let(::games).toString(), page()?.view?.let(::games) == byName)
            // the tiles are the sorted games' own: only the closed live table's shows the closed overlay
            val closed = tiles(page()!!.requireView()).filter { it.findViewById<View>(R.id.live_game_close_overlay_container)?.isShown == true }
            assertTrue(closed.map { it.gameInfo.name }.toString(), closed.map { it.gameInfo.name } == listOf("Live Baccarat"))
        }
    }

    /** The window of [parent]'s dialog [tag], while it shows. */
    private fun dialog(parent: Fragment, tag: String): () -> View? =
        { (parent.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView }

    /** The games the home's Top games row shows. */
    private fun row(home: View): List<String> {
        val title = StartApp.find(home) { it is android.widget.TextView && it.isShown && it.text?.toString() == "Top games" } ?: return emptyList()
        return generateSequence(title.parent as? View) { it.parent as? View }.map(::games).firstOrNull { it.isNotEmpty() }.orEmpty()
    }

    /** The games whose tiles show under [view], in order. */
    private fun games(view: View): List<String> = tiles(view).map { it.gameInfo.name }

    private fun tiles(v: View): List<BaseGameItemView> = when {
        !v.isShown -> emptyList()
        v is BaseGameItemView -> listOf(v)
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { tiles(v.getChildAt(it)) }
        else -> emptyList()
    }
}
