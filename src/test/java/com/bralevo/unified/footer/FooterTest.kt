package com.bralevo.unified.footer

import android.view.View
import android.widget.ImageView
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.ExternalPageFragment
import com.bralevo.unified.externalpage.PagesTest.Companion.pageUrl
import com.bralevo.unified.main.casino.regular.CasinoScreenFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The operator's home footer (footer:footer_, footer_content:content) closes the home list with its
 * logo and links; each opens its page (the url ids GetURLsNew resolves).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FooterTest {

    @Test
    fun footerLinksOpenTheirPages() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val label = """"textColor": "#FFFFFF", "isTextUnderline": true, "isTextAllCaps": false, "isTextBold": false"""
            standIns.config.override("base/base.json", """{"Lobby_Common": {"footer:footer_": {"loggedInEnabled": true, "loggedOutEnabled": true, "color:background": "#263238",
                "footer_content:content": {"order:sort": ["footer_element:logo", "terms", "privacy"],
                    "footer_element:logo": {"button:logo": {"string:image": "${standIns.config.baseUrl()}assets/icons/header_logo.png",
                        "action:action_": {"string:type": "OpenUrl", "string:url": "operator_info"}}},
                    "terms": {"label:terms": {"text": "footer_terms", $label, "action:action_": {"string:type": "OpenUrl", "string:url": "terms_and_conditions"}}},
                    "privacy": {"label:privacy": {"text": "footer_privacy", "isNewLine": true, $label, "action:action_": {"string:type": "OpenUrl", "string:url": "privacy_policy"}}}}}}}""")
            val lobby = StartApp.toLobby()
            val home = { StartApp.shown<CasinoScreenFragment>(lobby)?.view }
            StartApp.follow(lobby) { home()?.let { "Terms and conditions" in StartApp.texts(it) } == true }
            assertTrue(StartApp.texts(home()!!).toString(), StartApp.texts(home()!!).containsAll(listOf("Terms and conditions", "Privacy policy")))

            StartApp.tap(home()!!, "Privacy policy")
            assertTrue(pageUrl(lobby), "/pages/privacy_policy" in pageUrl(lobby))
            lobby.onBackPressedDispatcher.onBackPressed()
            StartApp.follow(lobby) { StartApp.fragments(lobby).none { it is ExternalPageFragment } }

            val footer = StartApp.find(home()!!) { it is FooterBarLayout && it.isShown }!!
            val logo = StartApp.find(footer) { it is ImageView && it.isShown && it.hasOnClickListeners() }
            assertTrue("the footer's logo shows", logo != null)
            logo!!.performClick()
            assertTrue(pageUrl(lobby), "/pages/operator_info" in pageUrl(lobby))
        }
    }
}
