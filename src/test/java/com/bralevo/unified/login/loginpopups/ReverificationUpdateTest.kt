package com.bralevo.unified.login.loginpopups

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * reverifier answers the reverification prompt with "No, please update them": the address
 * search finds the address stand-in's addresses, a street's group opens the extended search, the chosen
 * address fills the edit form (its building number in the house number field); an emptied postcode shows
 * its error and Update stays off; Update keeps her new address on the gateway, swaps the display tag for
 * the reverified one, and the login goes on.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReverificationUpdateTest {

    @Test
    fun playerUpdatesHerAddressFromTheAddressSearch() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"reverification_prompt": {"enabled": true,
            "display_on_tag": "reverification_due", "tag_to_set": {"name": "reverified"}}}}""")
        standIns.start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            StartApp.submitLogin(login, "reverifier", "reverify1")
            StartApp.follow(login) { StartApp.windowShowing(PROMPT) != null }
            val prompt = StartApp.windowShowing(PROMPT)!!
            assertTrue(StartApp.texts(prompt).toString(), listOf("5 Old Steine", "BN1 1EJ", "07700900456").all { it in StartApp.texts(prompt) })

            StartApp.tap(prompt, "No, please update them")
            StartApp.follow(login) { StartApp.windowShowing("Find your address") != null }
            StartApp.type(StartApp.windowShowing("Find your address")!!, "Search for your address", "regency")
            StartApp.follow(login) { StartApp.windowShowing(STREET) != null }
            assertTrue(StartApp.texts(StartApp.windowShowing(STREET)!!).contains("The Coach House, 3 Regency Mews\nBrighton, BN1 2FJ"))

            StartApp.tap(StartApp.windowShowing(STREET)!!, STREET)
            StartApp.follow(login) { StartApp.windowShowing(ADDRESS) != null }
            StartApp.tap(StartApp.windowShowing(ADDRESS)!!, ADDRESS)
            StartApp.follow(login) { StartApp.windowShowing(EDIT)?.let { "BN1 2FG" in StartApp.texts(it) } == true }
            val edit = StartApp.windowShowing(EDIT)!!
            assertTrue(StartApp.texts(edit).toString(), listOf("12", "Regency Square", "Brighton", "07700900456").all { it in StartApp.texts(edit) })

            StartApp.type(edit, "Postcode", "")
            StartApp.follow(login) { "Enter your postcode" in StartApp.texts(edit) }
            assertThrows(AssertionError::class.java) { StartApp.tap(edit, "Update details") }
            StartApp.type(edit, "Postcode", "BN1 2FG")
            StartApp.follow(login) { "Enter your postcode" !in StartApp.texts(edit) }
            StartApp.tap(edit, "Update details")
            StartApp.follow(login) { login.isFinishing }

            val player = standIns.players.find("reverifier")
            assertEquals(listOf("12 Regency Square", "12", "Regency Square", "Brighton", "BN1 2FG"),
                listOf("address", "buildingNumber", "street", "city", "zip").map { player.get(it).asString })
            assertEquals(listOf("reverified"), player.getAsJsonArray("tags").map { it.asJsonObject.get("name").asString })
            assertTrue(login.isFinishing)
        }
    }

    private companion object {
        const val PROMPT = "Are your contact details still correct?"
        const val STREET = "Regency Square\nBrighton, BN1 2FG - 3 Addresses"
        const val ADDRESS = "Seaview House, 12 Regency Square\nBrighton, BN1 2FG"
        const val EDIT = "Update your contact details"
    }
}
