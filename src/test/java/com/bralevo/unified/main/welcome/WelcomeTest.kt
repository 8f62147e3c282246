package com.bralevo.unified.main.welcome

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.MainActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.welcome.onboarding.WelcomeOnboardingFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The welcome onboarding (Licensee_Settings.welcome_onboarding) shows on the start that
 * reaches its launch threshold, and its skip closes it.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WelcomeTest {

    @Test
    fun onboardingShowsOnLaunchThresholdAndSkipClosesIt() {
        StandIns(StandIns.dataFolder()).start().use {
            // the player started the app once before: this start is the second (the default threshold)
            (RuntimeEnvironment.getApplication() as LobbyApplication).middleLayer.settings.appLaunchCounter = 1
            val lobby = StartApp.toLobby()
            StartApp.follow(lobby) { onboarding(it)?.view != null && "Skip" in StartApp.texts(onboarding(it)!!.requireView()) }
            val screen = onboarding(lobby)!!.requireView()
            assertTrue(StartApp.texts(screen).toString(), StartApp.texts(screen).containsAll(listOf("Welcome!", "In the app", "In a club", "Skip")))

            // the player taps the skip text: the innermost clickable node that shows it
            composeNodes(screen).last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Skip" in all(it).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            StartApp.follow(lobby) { onboarding(it) == null }
            assertTrue("the onboarding closed", onboarding(lobby) == null)
        }
    }

    private fun onboarding(activity: android.app.Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentByTag(WelcomeOnboardingFragment.WELCOME_ONBOARDING_DIALOG_TAG)

    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
