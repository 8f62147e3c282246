package com.bralevo.unified.dialogs.deposit.limit

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.ExternalPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The cashier page reads the player's deposit limits (deposit_limits_regulation); a player
 * with none gets the deposit limits dialog, and the limit set there reaches the gateway with the
 * confirmation tag.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DepositLimitTest {

    @Test
    fun depositLimitIsReadAndSetThroughItsDialog() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            // player2 has no deposit limit
            val lobby = StartApp.logIn(StartApp.toLobby(), "player2", "secret2")
            StartApp.headerView(lobby, R.id.btn_deposit).performClick()
            var dialog: View? = null
            StartApp.follow(lobby) {
                val page = lobby.supportFragmentManager.fragments.filterIsInstance<ExternalPageFragment>().lastOrNull()
                dialog = page?.childFragmentManager?.findFragmentByTag("DepositLimitDialog")?.view
                dialog?.let { "Set limit" in StartApp.texts(it) } == true
            }
            val shown = StartApp.texts(dialog!!)
            assertTrue(shown.toString(), "Set your deposit limit" in shown && "Daily" in shown)

            // the player types 100 and taps Set limit (Compose: the field's and the button's semantics actions)
            node(dialog!!) { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("100"))
            StartApp.follow(lobby) { node(dialog!!) { n -> n.clickableWithText("Set limit") }.config.getOrNull(SemanticsProperties.Disabled) == null }
            node(dialog!!) { it.clickableWithText("Set limit") }.config[SemanticsActions.OnClick].action!!()

            val player = standIns.players.find("player2")
            StartApp.follow(lobby) { player.has("depositLimits") && player.has("tags") }
            assertEquals("""[{"timePeriod":"daily","amount":"100"}]""", player.get("depositLimits").toString())
            assertTrue(player.get("tags").toString(), "deposit_limits_confirmed" in player.get("tags").toString())
        }
    }

    private fun SemanticsNode.clickableWithText(text: String) =
        config.getOrNull(SemanticsActions.OnClick) != null && texts().contains(text)

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** The first Compose node under [view] that [match] takes. */
    private fun node(view: View, match: (SemanticsNode) -> Boolean): SemanticsNode {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf(match) ?: n.children.firstNotNullOfOrNull(::find)
        return roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("no such node (${StartApp.texts(view)})")
    }
}
