package com.bralevo.unified.bingo

import android.app.Activity
import android.view.ViewGroup
import android.webkit.ServiceWorkerClient
import android.webkit.ServiceWorkerController
import android.webkit.ServiceWorkerWebSettings
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.html.game.HtmlGameBingoFragment
import com.bralevo.unified.multiple.MultipleGamesActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL

/**
 * Logged in, a bingo room's Play button opens the bingo game in the game runner: its bingo
 * game page loads the room's page of the bingo server (the bingo game technology's launch_url).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [ShadowServiceWorkerController::class])
class BingoPlayTest {

    @Test
    fun playOpensTheBingoGameInTheGameRunner() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.tapMenuItem(lobby, "Bingo")
            StartApp.follow(lobby) { "Penny Lane" in StartApp.texts(it.window.decorView) }

            val rooms = StartApp.headerView(lobby, R.id.games_list) as ViewGroup
            StartApp.tap((0 until rooms.childCount).map { rooms.getChildAt(it) }.first { "Penny Lane" in StartApp.texts(it) }, "Play")
            val runner = StartApp.follow(lobby) { it is MultipleGamesActivity && gamePage(it) != null }
            assertTrue("the game runner opened (${runner.javaClass.name})", runner is MultipleGamesActivity)
            // the room's bingo game page, for the logged-in player
            val page = URL(gamePage(runner)).readText()
            assertTrue(page, "<h1>Penny Lane</h1>" in page && "player1" in page)
        }
    }

    /** The url the runner's bingo game page loaded, once it loaded one. */
    private fun gamePage(activity: Activity): String? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HtmlGameBingoFragment>()
            .firstNotNullOfOrNull { it.view?.let { _ -> shadowOf(it.getWebView()).lastLoadedUrl } }
}

/**
 * The device's service worker controller, which the bingo game's web client hooks (Robolectric's
 * WebView has none): it keeps the client and settings it is given.
 */
@Implements(ServiceWorkerController::class)
class ShadowServiceWorkerController {
    companion object {
        private val controller = object : ServiceWorkerController() {
            var client: ServiceWorkerClient? = null
            val settings = object : ServiceWorkerWebSettings() {
                private var mode = 0
                private var contentAccess = false
                private var fileAccess = false
                private var blocked = false
                override fun setCacheMode(mode: Int) { this.mode = mode }
                override fun getCacheMode() = mode
                override fun setAllowContentAccess(allow: Boolean) { contentAccess = allow }
                override fun getAllowContentAccess() = contentAccess
                override fun setAllowFileAccess(allow: Boolean) { fileAccess = allow }
                override fun getAllowFileAccess() = fileAccess
                override fun setBlockNetworkLoads(block: Boolean) { blocked = block }
                override fun getBlockNetworkLoads() = blocked
            }
            override fun getServiceWorkerWebSettings(): ServiceWorkerWebSettings = settings
            override fun setServiceWorkerClient(client: ServiceWorkerClient?) { this.client = client }
        }

        @JvmStatic
        @Implementation
        fun getInstance(): ServiceWorkerController = controller
    }
}
