package com.bralevo.unified.multiple

import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.dialogs.velvetec.VelveTecDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A logged-in player's real-money launch runs the VelveTec geolocation licence check. PAS
 * hands out a licence, the VelveTec client refuses it (608, licence expired), PAS hands out a new
 * one, the client refuses that too (607): the game runner closes and the player sees PAS's error.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RealGameLicenceTest {

    @Test
    fun realLaunchEndsInLicenceRefusal() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            val runner = StartApp.playFromDetails(lobby, "Fruit Reels", R.id.play_real_btn)
            assertTrue("the game runner opened (${runner.javaClass.name})", runner is MultipleGamesActivity)

            StartApp.follow(runner) { runner.isFinishing && refusal(runner as FragmentActivity) != null }
            assertTrue("the game runner closed", runner.isFinishing)
            assertTrue(refusal(runner as FragmentActivity).toString(), refusal(runner).orEmpty().contains("Your location could not be verified (error 607)"))
        }
    }

    /** What the geolocation error dialog shows on [activity], once it shows. */
    private fun refusal(activity: FragmentActivity): List<String>? =
        (activity.supportFragmentManager.findFragmentByTag(VelveTecDialog.TAG) as? VelveTecDialog)?.view?.let { StartApp.texts(it) }
}
