package com.bralevo.unified.favorites

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.inappsearch.SearchWithGamesPreviewFragment
import com.bralevo.unified.view.BaseGameItemView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A logged-in player's favourite, added from a game tile's star (a search result), reaches the gateway
 * stand-in (ChangePlayerFavorites), shows in my games' favourites tab, and its star there removes it.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FavoritesTest {

    @Test
    fun starAddsFavouriteShownInMyGamesAndRemovesIt() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            val favourites = { standIns.players.find("player1").getAsJsonArray("favoriteGames")?.map { it.asString }.orEmpty() }

            // the header's search finds the game, whose result tile has the star
            (StartApp.headerView(lobby, R.id.header_search_button).parent as View).performClick()
            StartApp.follow(lobby) { screen<SearchWithGamesPreviewFragment>(lobby) != null }
            screen<SearchWithGamesPreviewFragment>(lobby)!!.findViewById<EditText>(R.id.searchView).setText("Fruit")
            StartApp.follow(lobby) { "Fruit Reels" in StartApp.texts(screen<SearchWithGamesPreviewFragment>(lobby)!!) }
            star(screen<SearchWithGamesPreviewFragment>(lobby)!!, "Fruit Reels").performClick()
            StartApp.follow(lobby) { favourites() == listOf("fruitreels") }
            assertTrue(favourites().toString(), favourites() == listOf("fruitreels"))

            StartApp.tapMenuItem(lobby, "My games")
            StartApp.follow(lobby) { screen<FavoritesFragment>(lobby)?.let { "Fruit Reels" in StartApp.texts(it) } == true }
            val tab = screen<FavoritesFragment>(lobby)!!
            assertTrue(StartApp.texts(tab).toString(), "Fruit Reels" in StartApp.texts(tab) && "Lucky Sevens" !in StartApp.texts(tab))

            star(tab, "Fruit Reels").performClick()
            StartApp.follow(lobby) { favourites().isEmpty() && "Fruit Reels" !in StartApp.texts(tab) }
            assertTrue(favourites().toString(), favourites().isEmpty())
            assertTrue(StartApp.texts(tab).toString(), "Fruit Reels" !in StartApp.texts(tab))
        }
    }

    private inline fun <reified T : Fragment> screen(lobby: MainActivity): View? =
        fragments(lobby.supportFragmentManager).filterIsInstance<T>().lastOrNull()?.view

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The star of the game tile titled [title] under [root]. */
    private fun star(root: View, title: String): View {
        fun tiles(view: View): List<BaseGameItemView> =
            (view as? BaseGameItemView)?.let { listOf(it) } ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tiles(g.getChildAt(it)) } }.orEmpty()
        return tiles(root).first { title in StartApp.texts(it) }.findViewById(R.id.game_icon_favourite_container_view)
    }
}
