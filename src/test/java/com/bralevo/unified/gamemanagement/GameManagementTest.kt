package com.bralevo.unified.gamemanagement

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bralevo.game.GameManagementImpl
import com.bralevo.game.StateChangedEvent
import com.bralevo.game.download.GameState
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.gamemanagement.manual.GameManagementManualFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.io.File
import java.net.URL
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

/**
 * The side bar's Game management lists the downloaded Crystal Caves with its size in
 * the storage bar; deleting it, confirmed, removes its files and its entry. The settings' Download
 * over Wi-Fi only stays on when the settings open again. A downloaded game that reports Installed
 * again (as an update ends) and is then deleted leaves no game counted.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameManagementTest {

    @Test
    fun listsTheDownloadedGameWithItsSizeDeletesItAndKeepsWifiOnly() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.toLobby()
            StartApp.tapGameTile(lobby, "Crystal Caves")
            StartApp.follow(lobby) { lobby.findViewById<View>(R.id.download_btn)?.isShown == true }
            StartApp.tap(lobby.findViewById(R.id.download_btn), "Download")
            StartApp.follow(lobby) { lobby.findViewById<View>(R.id.play_demo_btn)?.isShown == true }
            val installed = File(lobby.getDir("modulesdir_html", Context.MODE_PRIVATE), "1/games/crystalcaves")
            assertTrue(installed.isDirectory)

            val middle = lobby.middleLayer
            val states = MutableSharedFlow<StateChangedEvent>()
            val counted = GameManagementImpl(lobby, middle.gameLayer, middle.gamesRepository, middle.settings, states)
            counted.setInitialDownloadedGamesCount()
            StartApp.follow(lobby) { states.subscriptionCount.value > 0 }
            val gameId = middle.gameManagement.downloadedGames.single().id
            runBlocking {
                states.emit(StateChangedEvent(gameId, GameState.Installed))
                states.emit(StateChangedEvent(gameId, GameState.Deleting))
            }
            StartApp.follow(lobby) { counted.downloadedGamesCount.get() == 0 }
            assertEquals(0, counted.downloadedGamesCount.get())

            StartApp.tapMenuItem(lobby, "Game management")
            val screen = { StartApp.shown<GameManagementManualFragment>(lobby)?.view }
            StartApp.follow(lobby) { screen()?.let { "Crystal Caves" in StartApp.texts(it) } == true }
            val view = screen()!!
            // the storage bar's Games figure is the size of the packages the stand-in served
            val packages = listOf("crystalcaves.zip", "platforms/games_info.zip", "platforms/bralevo/casino/1/platform.zip")
                .sumOf { URL(standIns.config.baseUrl() + "games/ngm/1/" + it).readBytes().size.toLong() }
            StartApp.follow(lobby) { view.findViewById<TextView>(R.id.textView2Value).text == AndroidUtils.readableFileSize(packages) }
            assertEquals(StartApp.texts(view).toString(), AndroidUtils.readableFileSize(packages), view.findViewById<TextView>(R.id.textView2Value).text.toString())

            // the player selects the game, taps Delete and confirms
            view.findViewById<View>(R.id.games_list).findViewById<View>(R.id.game_select_checkbox).performClick()
            StartApp.follow(lobby) { view.findViewById<View>(R.id.remove).isShown }
            StartApp.tap(view.findViewById(R.id.remove), "Delete")
            StartApp.follow(lobby) { StartApp.windowShowing("Delete the game?") != null }
            StartApp.tap(StartApp.windowShowing("Delete the game?")!!, "Delete")
            StartApp.follow(lobby) { "No games are downloaded on this device" in StartApp.texts(view) }
            assertFalse(StartApp.texts(view).toString(), "Crystal Caves" in StartApp.texts(view))
            assertFalse("the game's files are removed: ${installed.walkTopDown().toList()}", installed.exists())

            // Download over Wi-Fi only, switched on, is still on when the settings open again
            val settings = StartApp.openSettings(lobby)
            val wifiOnly = { s: View -> StartApp.find(s) { it is SwitchCompat && it.isShown } as SwitchCompat }
            wifiOnly(settings).performClick()
            StartApp.tapMenuItem(lobby, "Home")
            val again = StartApp.openSettings(lobby)
            assertTrue(StartApp.texts(again).toString(), wifiOnly(again).isChecked)
            assertTrue(lobby.middleLayer.gameManagement.onWifiOnly())
        }
    }
}

