package com.bralevo.unified.multiple

import android.app.ActivityManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With game_scroll.android.enabled, a game of the brand's game_scroll_game_list opens in the runner's
 * game scroll; a swipe across the game moves to the next game of the list, which the runner loads.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameScrollTest {

    @Test
    fun swipeMovesToTheNextGame() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{"Licensee_Settings": {"game_scroll": {"android": {"enabled": true}}}}""")
            standIns.config.override("brands/casino/content.json", """{"Game_Content": {"game_scroll_game_list": ["fruitreels", "starburst7"]}}""")
            val lobby = StartApp.toLobby()
            // the device has 8 GB of memory (the brand asks for 5000 MB)
            shadowOf(lobby.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 4L shl 30 })
            val runner = StartApp.playFromDetails(lobby, "Fruit Reels", R.id.play_demo_btn) as MultipleGamesActivity
            val pages = { StartApp.htmlGames(runner.supportFragmentManager).mapNotNull { shadowOf(it.getWebView()).lastLoadedUrl } }
            StartApp.follow(runner) { pages().any { "game=fruitreels" in it } }
            val pager = runner.findViewById<ViewPager2>(R.id.pager)
            assertTrue("the game scroll shows ${pages()}", pager.isShown && pages().any { "game=fruitreels" in it })
            val first = pager.currentItem

            // the player swipes from right to left across the game
            val root = runner.window.decorView
            val time = SystemClock.uptimeMillis()
            runner.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, root.width * 0.9f, root.height * 0.6f, 0))
            runner.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, root.width * 0.1f, root.height * 0.6f, 0))
            StartApp.follow(runner) { pager.currentItem == first + 1 && pages().any { "game=starburst7" in it } }
            assertTrue("moved from $first to ${pager.currentItem}: ${pages()}", pager.currentItem == first + 1 && pages().any { "game=starburst7" in it })
        }
    }
}
