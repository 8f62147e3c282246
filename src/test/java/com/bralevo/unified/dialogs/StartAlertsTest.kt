package com.bralevo.unified.dialogs

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Issue 41: with the operator's user_policy_dialog_enabled and age_verification_enabled, the start
 * shows the user policy alert (69) and the age alert (47) over the lobby; their buttons close them.
 * Nothing in the first commit keeps the answers (see the README), so the GDPR alert that follows a
 * kept age answer never comes.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartAlertsTest {

    @Test
    fun theStartShowsThePolicyAndAgeAlerts() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"user_policy_dialog_enabled": true, "age_verification_enabled": true}}""")
        standIns.start().use {
            val lobby = StartApp.toLobby()
            val policy = { StartApp.dialogView(lobby, "userPolicyDialogTag") }
            val age = { StartApp.dialogView(lobby, "ageVerificationDialogTag") }
            StartApp.follow(lobby) { policy() != null && age() != null }
            assertTrue(StartApp.texts(policy()!!).toString(), POLICY in StartApp.texts(policy()!!))
            assertTrue(StartApp.texts(age()!!).toString(), AGE in StartApp.texts(age()!!))

            StartApp.tap(age()!!, "Yes, I am over 18")
            StartApp.tap(policy()!!, "OK")
            StartApp.follow(lobby) { policy() == null && age() == null }
            assertTrue(policy() == null && age() == null)
        }
    }

    private companion object {
        const val POLICY = "By playing you accept the user policy."
        const val AGE = "You must be 18 or over to play."
    }
}
