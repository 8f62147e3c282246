package com.bralevo.unified.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL

/**
 * With the operator's external_cashier, the settings submenu's "Cashier" (an item the brand
 * lists for logged-in players, an OpenUrl of the deposit url type) opens the cashier with the
 * player's session outside the app, in the device's browser.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ExternalCashierTest {

    /** The device's browser (it opens web links). */
    class Browser : Activity()

    @Test
    fun theCashierOpensInTheBrowser() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"external_cashier": true}}""")
        standIns.start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            val browser = ComponentName("com.android.browser", Browser::class.java.name)
            shadowOf(lobby.packageManager).apply {
                addActivityIfNotPresent(browser)
                addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addDataScheme("http")
                })
            }
            StartApp.tap(StartApp.openSettings(lobby), "Cashier")
            val opened = StartApp.follow(lobby) { it is Browser }
            assertTrue("the browser opened (${opened.javaClass.name})", opened is Browser)
            val url = opened.intent.dataString.orEmpty()
            assertTrue(url, url.startsWith(standIns.config.baseUrl() + "pages/deposit"))
            // the cashier as the browser gets it: player1's session
            assertTrue(URL(url).readText().contains("Logged in: player1"))
        }
    }
}
