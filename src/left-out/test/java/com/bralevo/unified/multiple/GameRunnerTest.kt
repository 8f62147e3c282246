package com.bralevo.unified.multiple

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.bralevo.unified.MainActivity
import com.bralevo.unified.html.game.HtmlGameFragment
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Starts the app to its lobby against the stand-in servers (as StartAppTest does), then opens a
 * stand-in game in demo mode through the lobby's own launch path and checks that the game runner
 * shows it in an HTML game page.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameRunnerTest {

    @Test
    fun opensDemoGameInGameRunner() {
        StandIns(StandIns.dataFolder()).start().use {
            val context = RuntimeEnvironment.getApplication()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val launcher = launch?.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            assumeTrue("the launcher activity is in the build", launcher != null)
            @Suppress("UNCHECKED_CAST")
            val lobby = follow(Robolectric.buildActivity(launcher as Class<out Activity>, launch).setup().get())
            assumeTrue("the app reaches its lobby (StartAppTest)", lobby is MainActivity)

            val game = (lobby as MainActivity).middleLayer.gamesRepository.lobbyGames.first { it.id == "fruitreels" }
            lobby.runGameForDemo(game, null, null)
            val runner = follow(lobby)

            assertTrue(runner.javaClass.name, runner is MultipleGamesActivity)
            val fragments = (runner as MultipleGamesActivity).supportFragmentManager.fragments
            assertTrue(fragments.toString(), fragments.any { it is HtmlGameFragment })
        }
    }

    /** Follows the activities started from [start] until none is started for a while. */
    private fun follow(start: Activity): Activity {
        var activity = start
        val deadline = System.currentTimeMillis() + TIMEOUT_MS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val next: Intent? = shadowOf(activity).nextStartedActivity
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
                continue
            }
            Thread.sleep(POLL_MS)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private companion object {
        const val TIMEOUT_MS = 20_000L
        const val POLL_MS = 100L
    }
}
