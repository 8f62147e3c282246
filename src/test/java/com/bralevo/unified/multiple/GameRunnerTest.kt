package com.bralevo.unified.multiple

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.html.game.HtmlGameFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL

/**
 * Issue 18: the player opens a stand-in game from the lobby (the game's tile, the details' demo
 * button) and the game runner loads the game page in an HTML game page; the page's close command
 * returns to the lobby.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameRunnerTest {

    @Test
    fun demoButtonOpensGamePageWhoseCloseCommandReturnsToLobby() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.toLobby()
            val (runner, page) = openDemoGame(lobby)
            assertTrue("game page: $page", page.startsWith(standIns.config.baseUrl() + "game.html?game=fruitreels&real=0"))

            // the player taps the page's lobby link: the web view hands its url to the game's client
            val close = Regex("id=\"close\" href=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1]
            val game = htmlGames(runner.supportFragmentManager).single()
            game.unifiedWebViewClient.shouldOverrideUrlLoading(game.getWebView(), close)

            StartApp.follow(runner) { runner.isFinishing }
            assertTrue("the game runner closed", runner.isFinishing)
            assertFalse(lobby.isFinishing)
        }
    }

    /** The lobby opens the Slots page, the player taps Fruit Reels and the details' demo button; returns the runner and its page. */
    private fun openDemoGame(lobby: MainActivity): Pair<MultipleGamesActivity, String> {
        // the home's category tiles only refresh the home's games (AbstractMainScreenFragment): the category page opens as CategoryGamesTest opens it
        lobby.openCategory(lobby.middleLayer.gameLayer.getCategory("slots")!!, null)
        StartApp.follow(lobby) { label(lobby.window.decorView, "Fruit Reels") != null }
        tap(lobby, "Fruit Reels")
        StartApp.follow(lobby) { lobby.findViewById<View>(R.id.play_demo_btn)?.isShown == true }
        lobby.findViewById<View>(R.id.play_demo_btn).performClick()

        val runner = StartApp.follow(lobby) { it is MultipleGamesActivity && gamePage(it).orEmpty().startsWith("http") }
        assertTrue("the game runner loaded a page (${runner.javaClass.name})", runner is MultipleGamesActivity)
        return runner as MultipleGamesActivity to gamePage(runner)!!
    }

    /** Taps what reads [text] as a player's finger would: the topmost clickable view of its tile under the text's centre. */
    private fun tap(activity: Activity, text: String) {
        val label = label(activity.window.decorView, text)
        assertTrue("$text shows: ${StartApp.texts(activity.window.decorView)}", label != null)
        // a tile sizes its touch overlay as it is measured: the next layout pass gives the overlay the tile's size
        label!!.requestLayout()
        StartApp.follow(activity) { !label.isLayoutRequested }
        val at = IntArray(2).also { label!!.getLocationOnScreen(it) }
        // the nearest group around the text that is clickable there (the tile, not a header drawn over it)
        val target = generateSequence(label) { it.parent as? View }.firstNotNullOfOrNull { clickableAt(it, at[0] + label!!.width / 2, at[1] + label.height / 2) }
        assertTrue("something clickable lies under $text", target != null)
        target!!.performClick()
    }

    private fun label(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        else -> (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { label(group.getChildAt(it), text) } }
    }

    private fun clickableAt(view: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        if (!view.isShown || x !in at[0] until at[0] + view.width || y !in at[1] until at[1] + view.height) return null
        val top = (view as? ViewGroup)?.let { group -> (group.childCount - 1 downTo 0).firstNotNullOfOrNull { clickableAt(group.getChildAt(it), x, y) } }
        return top ?: view.takeIf { it.hasOnClickListeners() }
    }

    /** The url the game runner's HTML game page loaded, once it loaded one. */
    private fun gamePage(activity: Activity): String? =
        htmlGames((activity as FragmentActivity).supportFragmentManager).firstNotNullOfOrNull { shadowOf(it.getWebView()).lastLoadedUrl }

    private fun htmlGames(manager: FragmentManager): List<HtmlGameFragment> =
        manager.fragments.flatMap { fragment: Fragment ->
            listOfNotNull(fragment as? HtmlGameFragment).filter { it.view != null } + htmlGames(fragment.childFragmentManager)
        }
}
