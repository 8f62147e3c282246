package com.bralevo.unified.digital.membership.card

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The welcome link's digital membership sub page (pages/welcome?tab=casino&subPage=digitalMembership: the tab presenter opens a sub page with its tab)
 * opens the logged-in player's membership card; its request button has the card service stand-in
 * (stubs CardServer) issue player1's card for the brand's club, and the card's code shows.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MembershipCardTest {

    @Test
    fun welcomeLinkOpensPlayersCardAndRequestIssuesIt() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            val card = StartApp.follow(sendLink("bralevo://pages/welcome?tab=casino&subPage=digitalMembership")) {
                it is MembershipCardActivity && "Request your card" in StartApp.texts(it.window.decorView)
            }
            assertTrue("the membership card opens (${card.javaClass.name})", card is MembershipCardActivity)
            val shown = StartApp.texts(card.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("Club card", "Ada Lovelace", "player1")))

            // the player taps the request button: the innermost clickable node that shows its text
            nodes(card.window.decorView).last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Request your card" in texts(it) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            StartApp.follow(card) { "Show this code at the club" in StartApp.texts(card.window.decorView) }
            assertEquals("CLUB01", standIns.cards.issued["player1"])
            assertTrue(StartApp.texts(card.window.decorView).toString(), "Show this code at the club" in StartApp.texts(card.window.decorView))
        }
    }

    /** The link as another app sends it: a VIEW intent the package manager resolves to this app. */
    private fun sendLink(link: String): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(target.name) as Class<out Activity>, intent.setClassName(context, target.name)).setup().get()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(node: SemanticsNode): List<String> = all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
