package com.bralevo.middle.jackpot

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.view.BaseGameItemView
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A jackpot game's tile and details show its jackpot from the jackpot feeds
 * (stubs/data/jackpots.json), and the amount moves on with the next poll.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class JackpotTest {

    @Test
    fun jackpotGameShowsItsGrowingJackpot() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.toLobby()
            // the category page, opened as CategoryGamesTest opens it
            lobby.openCategory(lobby.middleLayer.gameLayer.getCategory("slots")!!, null)
            StartApp.follow(lobby) { jackpotOf(tile(lobby, "Fruit Reels")).isNotEmpty() }
            val first = jackpotOf(tile(lobby, "Fruit Reels"))
            // the pool's amount ("25,000.00"), in whole euros: its seed (25 000.00) and what it has grown since
            assertTrue(first, amountOf(first) in 24_750L..26_000L)

            val polls = standIns.jackpots.polls.get()
            StartApp.follow(lobby) { standIns.jackpots.polls.get() > polls && jackpotOf(tile(lobby, "Fruit Reels")) != first }
            assertNotEquals(first, jackpotOf(tile(lobby, "Fruit Reels")))
        }
    }

    private fun amountOf(shown: String): Long = shown.substringBefore('.').filter(Char::isDigit).toLongOrNull() ?: 0

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) (0 until root.childCount).forEach { yieldAll(views(root.getChildAt(it))) }
    }

    private fun tile(activity: Activity, title: String): BaseGameItemView? =
        views(activity.window.decorView).filterIsInstance<BaseGameItemView>().firstOrNull { it.isShown && it.title?.text?.toString() == title }

    private fun jackpotOf(tile: BaseGameItemView?): String =
        tile?.jackpotValueTv?.takeIf { it.isShown }?.text?.toString().orEmpty()
}
