package com.bralevo.unified.login.loginpopups

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A street whose name holds "&" opens the extended address search with its whole title and
 * its addresses (the street's id and title are encoded into the screen's route).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReverificationStreetNameTest {

    @Test
    fun streetWithAmpersandListsItsAddresses() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"reverification_prompt": {"enabled": true,
            "display_on_tag": "reverification_due"}}}""")
        standIns.start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            StartApp.submitLogin(login, "reverifier", "reverify1")
            StartApp.follow(login) { StartApp.windowShowing(PROMPT) != null }
            StartApp.tap(StartApp.windowShowing(PROMPT)!!, "No, please update them")
            StartApp.follow(login) { StartApp.windowShowing("Find your address") != null }
            StartApp.type(StartApp.windowShowing("Find your address")!!, "Search for your address", "anchor")
            StartApp.follow(login) { StartApp.windowShowing(STREET) != null }

            StartApp.tap(StartApp.windowShowing(STREET)!!, STREET)
            StartApp.follow(login) { StartApp.windowShowing(ADDRESS) != null }
            val search = StartApp.windowShowing(ADDRESS)
            assertTrue("the street's addresses are listed", search != null)
            assertTrue(StartApp.texts(search!!).toString(), "Bell & Anchor Yard" in StartApp.texts(search))
        }
    }

    private companion object {
        const val PROMPT = "Are your contact details still correct?"
        const val STREET = "Bell & Anchor Yard\nBrighton, BN1 3XG - 2 Addresses"
        const val ADDRESS = "Rope Loft, 5 Bell & Anchor Yard\nBrighton, BN1 3XG"
    }
}
