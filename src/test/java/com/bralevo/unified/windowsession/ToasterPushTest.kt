package com.bralevo.unified.windowsession

import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A toaster the back office sends (actionShowAdvancedDialogInfo of the dialog type toaster): it
 * shows on a screen that holds toasters (the pager game details), the gateway hears it was shown, and
 * its close is answered with the close button's id.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ToasterPushTest {

    @Test
    fun toasterShowsOnTheGameDetailsAndItsCloseIsAnswered() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("brands/casino/content.json", """{"Game_Content": {"game_details_screen_version": "2"}}""")
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.follow(lobby) { standIns.gateway.inWindowSession("player1") }
            val details = StartApp.openOver(lobby, { StartApp.tapGameTile(lobby, "Fruit Reels") }) { it is PagerGameDetailsActivity } as FragmentActivity

            val actionId = standIns.gateway.toast("player1", "Fruit Reels pays double until midnight.")
            fun toaster() = details.supportFragmentManager.findFragmentByTag(CommonDialogsImpl.TOASTER_FRAGMENT_TAG)?.view
            StartApp.follow(details) { "Fruit Reels pays double until midnight." in toaster()?.let(StartApp::texts).orEmpty() }
            val player = standIns.players.find("player1")
            fun answer() = player.getAsJsonObject("actionAnswers")?.get(actionId)?.asString
            StartApp.follow(details) { answer() == "shown" }
            assertEquals("shown", answer())

            StartApp.tap(toaster()!!, "Close")
            StartApp.follow(details) { answer() == "close" && toaster() == null }
            assertEquals("close", answer())
            assertNull(toaster())
        }
    }
}
