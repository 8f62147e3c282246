package com.bralevo.unified

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.TextView
import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.util.ReflectionHelpers
import standin.StandIns
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android would (the Application and the launcher activity from the manifest)
 * against the stand-in servers, follows the activities it starts until the screen settles, and
 * writes a PNG and the text of that screen to target/. With -DstartApp=true it also records the
 * splash's error screen with the configuration server stopped.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {

    @Test
    fun startsToLobby() {
        StandIns(StandIns.dataFolder()).start().use {
            val screen = startApp("start-lobby")
            assertTrue(screen.text, screen.activity.javaClass.name == "com.bralevo.unified.MainActivity")
            // the categories of the stand-in's brand (stubs/data/config/brands/casino), each with its games' icons
            listOf("Slots", "Table Games").forEach { assertTrue("lobby shows $it", screen.text.contains(it)) }
            // a compact header (a fifth of the screen at most) whose buttons read from the brand's translations
            val header = screen.activity.findViewById<android.view.View>(R.id.header_view)
            assertTrue(screen.text, listOf("Log in", "Join").all(screen.text::contains) && header.height * 5 <= screen.activity.window.decorView.height)
            // drawn in a colour that shows (the brand's header style names it)
            assertTrue(screen.text, listOf(R.id.btn_login, R.id.btn_register).all { Color.alpha(header.findViewById<TextView>(it).currentTextColor) == 255 })
        }
    }

    @Test
    fun showsErrorScreenWhenConfigServerIsDown() {
        assumeTrue("recorded by the start command (-DstartApp=true)", System.getProperty("startApp") == "true")
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.stop()
            val screen = startApp("start-config-server-down")
            // the splash's retry screen: its cannot-connect message and retry button, no longer the loading text
            val shown = listOf(R.string.com_pt_download_failed_cannot_connect_to_server, R.string.splash_screen_retry).map(screen.activity::getString)
            assertTrue(screen.text, shown.all(screen.text::contains) && !screen.text.contains(screen.activity.getString(R.string.splash_screen_first_launch_initialization)))
        }
    }

    private class Screen(val activity: Activity, val text: String)

    private fun startApp(name: String): Screen {
        val activity = StartApp.follow(StartApp.launcher())
        val root = activity.window.decorView
        val text = activity.javaClass.name + "\n" + StartApp.texts(root).joinToString("\n")
        val target = File("target").apply { mkdirs() }
        File(target, "$name.txt").writeText(text)
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            // view animations (the list's rise, a screen's fade) start on their first draw and run by the window's
            // drawing time, which only the window's own draw sets: the screen settles for 3 s, then is drawn until none runs
            val settled = SystemClock.uptimeMillis() + 3000
            StartApp.follow(activity) { SystemClock.uptimeMillis() > settled }
            val attachInfo = ReflectionHelpers.getField<Any>(root, "mAttachInfo")
            for (pass in 0 until 20) {
                ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis())
                root.draw(Canvas(bitmap))
                if (pass > 0 && StartApp.find(root) { it.animation?.hasEnded() == false } == null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            File(target, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return Screen(activity, text)
    }
}
