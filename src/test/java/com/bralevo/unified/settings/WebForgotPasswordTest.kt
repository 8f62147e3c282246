package com.bralevo.unified.settings

import android.webkit.WebView
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.ExternalPageFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the operator's web_forgot_password_enabled, the settings submenu's "Forgot
 * password" (an item the brand lists for logged-out players) opens the operator's forgot-password
 * page, the one GetURLsNew names (url type forgot), in the app.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WebForgotPasswordTest {

    @Test
    fun forgotPasswordOpensTheOperatorsPage() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"web_forgot_password_enabled": true}}""")
        standIns.start().use {
            val lobby = StartApp.toLobby()
            StartApp.tap(StartApp.openSettings(lobby), "Forgot password")
            var url: String? = null
            StartApp.follow(lobby) {
                val page = StartApp.fragments(lobby).filterIsInstance<ExternalPageFragment>().lastOrNull { p -> p.view != null }
                url = (page?.view?.let { v -> StartApp.find(v) { w -> w is WebView } } as WebView?)?.let { w -> shadowOf(w).lastLoadedUrl }
                url != null
            }
            assertTrue("the forgot-password page: $url", url.orEmpty().startsWith(standIns.config.baseUrl() + "pages/forgot"))
        }
    }
}
