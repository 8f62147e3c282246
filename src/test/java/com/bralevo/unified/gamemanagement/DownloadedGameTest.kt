package com.bralevo.unified.gamemanagement

import android.content.Context
import android.view.View
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.view.ProgressViewWithAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.io.File
import java.net.URL

/**
 * Crystal Caves, a game of the brand's `ngm` technology (one that takes updates), is not
 * on the device: its details offer the download, which fetches its package from the configuration
 * stand-in (progress shown) and installs it; Play for fun then opens the installed game's page,
 * which the app's local web server serves from the device's files.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DownloadedGameTest {

    @Test
    fun downloadInstallsTheGameWhichPlaysFromTheDevice() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            StartApp.tapGameTile(lobby, "Crystal Caves")
            StartApp.follow(lobby) { lobby.findViewById<View>(R.id.download_btn)?.isShown == true }
            StartApp.tap(lobby.findViewById(R.id.download_btn), "Download")
            StartApp.follow(lobby) { lobby.findViewById<View>(R.id.play_demo_btn)?.isShown == true }
            // the details' progress bar followed the download to its end
            assertEquals(100, lobby.findViewById<ProgressViewWithAnimation>(R.id.progress).progress)
            val installed = File(lobby.getDir("modulesdir_html", Context.MODE_PRIVATE), "1/games/crystalcaves/index.html")
            assertTrue("the package is installed: $installed", installed.isFile)

            StartApp.tap(lobby.findViewById(R.id.play_demo_btn), "Play for fun")
            val runner = StartApp.follow(lobby) { it !== lobby }
            assertTrue("the game runner opened (${runner.javaClass.name})", runner is MultipleGamesActivity)
            StartApp.follow(runner) { StartApp.gamePage(runner) != null }
            val page = StartApp.gamePage(runner).orEmpty()
            assertTrue(page, page.startsWith("http://localhost:8080/1/games/crystalcaves/index.html?"))
            // the web view asks the device's web server for the page: the installed file
            var text = ""
            StartApp.follow(runner) { text = runCatching { URL(page).readText() }.getOrDefault(""); text.isNotEmpty() }
            assertEquals(installed.readText(), text)
            assertTrue(text, "Crystal Caves" in text && "version 1" in text)
        }
    }
}
