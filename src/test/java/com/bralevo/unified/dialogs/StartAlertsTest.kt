package com.bralevo.unified.dialogs

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the operator's user_policy_dialog_enabled and age_verification_enabled, the
 * start shows the user policy alert (69) and the age alert (47) over the lobby; their OK and Yes are
 * kept and the GDPR alert (52) follows, whose Accept is kept too: a second start shows none of the three.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartAlertsTest {

    @Test
    fun theStartAlertsKeepTheirAnswers() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"user_policy_dialog_enabled": true, "age_verification_enabled": true}}""")
        standIns.start().use {
            val lobby = StartApp.toLobby()
            val policy = { StartApp.dialogView(lobby, "userPolicyDialogTag") }
            val age = { StartApp.dialogView(lobby, "ageVerificationDialogTag") }
            val gdpr = { StartApp.dialogView(lobby, CommonDialogsImpl.GDPR_DIALOG_TAG) }
            StartApp.follow(lobby) { policy() != null && age() != null }
            assertTrue(StartApp.texts(policy()!!).toString(), POLICY in StartApp.texts(policy()!!))
            assertTrue(StartApp.texts(age()!!).toString(), AGE in StartApp.texts(age()!!))
            assertTrue("no GDPR alert before the age is verified", gdpr() == null)

            StartApp.tap(age()!!, "Yes, I am over 18")
            StartApp.tap(policy()!!, "OK")
            StartApp.follow(lobby) { policy() == null && age() == null && gdpr() != null }
            assertTrue(StartApp.texts(gdpr()!!).toString(), GDPR in StartApp.texts(gdpr()!!))
            StartApp.tap(gdpr()!!, "Accept")
            StartApp.follow(lobby) { gdpr() == null }
            assertTrue(gdpr() == null)

            StartApp.leaveApp()
            val later = StartApp.toLobby()
            val shown = listOf("userPolicyDialogTag", "ageVerificationDialogTag", CommonDialogsImpl.GDPR_DIALOG_TAG)
                .filter { StartApp.dialogView(later, it) != null }
            assertTrue("a later start shows none of the alerts: $shown", later !== lobby && shown.isEmpty())
        }
    }

    private companion object {
        const val POLICY = "By playing you accept the user policy."
        const val AGE = "You must be 18 or over to play."
        const val GDPR = "We keep and use your data as our privacy policy describes."
    }
}
