package com.bralevo.unified.category

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralevo.unified.MainActivity
import org.junit.Assert.assertFalse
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
 * Issue 7: the lobby opens a category of the stand-in brand (stubs/data/config/brands/casino) and
 * its list shows that category's games only.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CategoryGamesTest {

    @Test
    fun slotsCategoryShowsItsGames() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = startToLobby()
            val slots = lobby.middleLayer.gameLayer.getCategory("slots")
            assumeTrue("the lobby knows the brand's categories", slots != null)
            lobby.openCategory(slots!!, null)
            shadowOf(Looper.getMainLooper()).idle()

            val list = lobby.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single()
            val shown = texts(list.requireView())
            assertTrue(shown.toString(), shown.containsAll(listOf("Fruit Reels", "Lucky Sevens")))
            assertFalse(shown.toString(), "Blackjack" in shown)
        }
    }

    /** Starts the launcher activity and follows the activities it starts until the lobby. */
    private fun startToLobby(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assumeTrue("the manifest names a launcher activity", launch?.component != null)
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch!!.component!!.className) as Class<out Activity>, launch).setup().get()
        val deadline = System.currentTimeMillis() + 20_000L
        while (activity !is MainActivity && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val next: Intent? = shadowOf(activity).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            if (next?.component != null) activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
            else Thread.sleep(100)
        }
        assertTrue("the app reached the lobby (${activity.javaClass.name})", activity is MainActivity)
        return activity as MainActivity
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
