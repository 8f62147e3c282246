package com.bralevo.unified.main.welcome

import android.widget.RadioButton
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.welcome_selector.PreferredWelcomePageFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The settings submenu lists the operator's preferred welcome page item (OpenPreferredWelcomePageSelector,
 * a test's menu item); the page offers the welcome tabs (the brand's preferred_welcome_page_selector style) and the
 * one chosen is the tab the side bar's Welcome opens on.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PreferredWelcomePageTest {

    @Test
    fun chosenTabOpensTheWelcomePage() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val label = """"textColor": "#1B1B1B", "isTextUnderline": false, "isTextAllCaps": false, "isTextBold": false"""
            standIns.config.override("base/base.json", """{
                "Menu_Config": {"menu_app:menu": {"menu_app_content:content": {
                    "menu_app_element:settings_button": {"child_list": ["menu_app_element:about", "menu_app_element:passkeys_management", "menu_app_element:preferred_welcome"]},
                    "menu_app_element:preferred_welcome": {"name": "menu_preferred_welcome", "string:type": "button", "text": "menu_preferred_welcome",
                        "button_": {"text": "menu_preferred_welcome", $label, "action:action_": {"string:type": "OpenPreferredWelcomePageSelector"}}}}}},
                "Lobby_Common": {"screen_preferred_welcome_page_selector:preferred_welcome_page_selector": {"navigationStyleList": "${'$'}lobby_header",
                    "radioButtonsContent": {"order:sort": ["casino", "club"],
                        "casino": {"string:element_id": "casino", "text": "welcome_tab_casino", $label},
                        "club": {"string:element_id": "club", "text": "welcome_tab_club", $label}}}}}""")
            val lobby = StartApp.toLobby()
            StartApp.tap(StartApp.openSettings(lobby), "Home page")
            val page = { StartApp.fragments(lobby).filterIsInstance<PreferredWelcomePageFragment>().lastOrNull { it.isResumed }?.view }
            StartApp.follow(lobby) { page()?.let { "In a club" in StartApp.texts(it) } == true }
            val club = StartApp.find(page()!!) { it is RadioButton && it.text == "In a club" } as RadioButton
            club.performClick()
            assertTrue("the club tab is chosen", club.isChecked && lobby.middleLayer.settings.preferredWelcomePageTab == "club")

            StartApp.tapMenuItem(lobby, "Welcome")
            val welcome = { lobby.supportFragmentManager.fragments.filterIsInstance<WelcomeScreenTabsWrapperFragment>().lastOrNull()?.view }
            StartApp.follow(lobby) { welcome()?.let { "Blackjack" in StartApp.texts(it) } == true }
            val shown = welcome()?.let(StartApp::texts).orEmpty()
            assertTrue(shown.toString(), "Blackjack" in shown && "Fruit Reels" !in shown)
        }
    }
}
