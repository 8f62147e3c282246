package com.bralevo.unified.realitycheck

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.dialogs.realitycheck.RealityCheckDialogsImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A reality check the gateway sends in the player's window session shows its dialog in
 * the lobby (in_lobby_enabled), and the player's choice goes back to the gateway.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RealityCheckTest {

    @Test
    fun realityCheckShowsItsDialogAndSendsTheChoice() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            // player6's reality check comes every 3 seconds of the session
            val lobby = StartApp.logIn(StartApp.toLobby(), "player6", "secret6")
            fun dialogTexts() = StartApp.dialogView(lobby, RealityCheckDialogsImpl.REALITY_CHECK_DIALOG_TAG)?.let(StartApp::texts).orEmpty()
            StartApp.follow(lobby) { "Continue playing" in dialogTexts() }
            val shown = dialogTexts()
            assertTrue(shown.toString(), "Stop playing" in shown && shown.any { it.startsWith("You have been playing for") })
            StartApp.tap(StartApp.dialogView(lobby, RealityCheckDialogsImpl.REALITY_CHECK_DIALOG_TAG)!!, "Continue playing")

            val player = standIns.players.find("player6")
            StartApp.follow(lobby) { player.has("realityCheckChoices") }
            val choices = player.getAsJsonArray("realityCheckChoices")?.map { it.asString }.orEmpty()
            assertTrue(choices.toString(), choices.size == 1 && choices.single().endsWith(":reset"))
        }
    }
}
