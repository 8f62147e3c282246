package com.bralevo.unified.favorites

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** My games' favourites tab opens, with its empty page, when the operator's tab style names no game tile style. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FavoritesTileStyleTest {

    @Test
    fun favouritesTabWithoutGameTileStyleOpens() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{"Lobby_Common": {"screen_tabs:my_games_ready_and_favorite": {"string:tabs_type":
                {"tab_element:favorites_new": {"screen_favorites:favorites_new": {"string:game_tile_style": null}}}}}}""")
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.tapMenuItem(lobby, "My games")
            val tab = { StartApp.fragments(lobby).filterIsInstance<FavoritesFragment>().lastOrNull()?.view }
            StartApp.follow(lobby) { tab()?.let { "No favourites yet" in StartApp.texts(it) } == true }
            assertTrue(tab()?.let { StartApp.texts(it) }.toString(), tab()?.let { "No favourites yet" in StartApp.texts(it) } == true)
        }
    }
}
