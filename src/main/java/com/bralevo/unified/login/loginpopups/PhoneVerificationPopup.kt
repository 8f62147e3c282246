/*
 * Runs phone verification as a login popup, offered when PhoneVerificationHelper is enabled and
 * the event is a logged-in one. showDialog fetches the user's player info from the repository on
 * the IO dispatcher and hands it to the helper. It keeps the launched job so that hideDialog can
 * interrupt the helper's dialog and cancel that job. Completion, failure and cancellation all end
 * by calling exit.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.features.phoneverification.PhoneVerificationHelper
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.getNewUiScope
import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class PhoneVerificationPopup(override val priority: Int,
                             val repository: Repository,
                             private val phoneVerificationHelper: PhoneVerificationHelper,
                             val exit: () -> Unit) : ILoginPopup {
    private val uiScope: CoroutineScope = getNewUiScope()

    override val dialogId = 65

    /**
     * Holds the latest coroutine started by showDialog. A second call overwrites it, so hideDialog
     * cancels only the newest job.
     */
    private var jobDialog: Job? = null

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        return if (phoneVerificationHelper.isEnabled && loginEvent.loginState == LoginState.LoggedIn) {
            Pair(this, DialogData.PhoneVerificationDialog)
        } else {
            null
        }
    }

    /**
     * The dialogData argument is not checked, so every call starts a verification run.
     */
    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        val context: CoroutineContext = Dispatchers.IO + Job()
        jobDialog = uiScope.launch(EmptyCoroutineContext) {
            // The popup flow is exited whether the verification completes or fails
            try {
                withContext(context) {
                    // The non-null assertion throws when the user info has no player info. The
                    // catch below absorbs that and still calls exit.
                    val playerInfo = repository.getUserInfo().playerInfoData!!
                    phoneVerificationHelper.processPlayerInfo(playerInfo)
                }
                exit()
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    exit()
                    // Cancellation, for example from hideDialog, runs exit and is rethrown
                    // wrapped, so the job still ends as cancelled.
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                }
                exit()
            }
        }
    }

    override fun onButtonClick(buttonId: Int, dialogData: Bundle?) {}

    override fun hideDialog(fragmentManager: FragmentManager) {
        // The helper's dialog is interrupted before the job is cancelled. If the job is still
        // running, its catch branch then calls exit.
        phoneVerificationHelper.interruptVerificationDialog()
        jobDialog.cancelSafely()
    }

    override var showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    override fun subscribe() {}

    /**
     * Unsubscribing leaves jobDialog running; only hideDialog cancels it.
     */
    override fun unSubscribe() {}
}
