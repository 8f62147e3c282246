/*
 * Offers passkey enrollment as a login popup. A logged-in event for which PasskeyLogin says
 * enrollment should be offered yields this popup paired with the enrollment message. showDialog
 * then runs the enrollment dialog on the IO dispatcher inside the popup's own UI scope. Once that
 * dialog call returns, throws or is cancelled, the exit callback runs so the popup sequence can
 * move on.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.passkeylogin.PasskeyLogin
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.utils.coroutines.cancelChildren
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

class PasskeyEnrollmentPopup(
    override val priority: Int,
    private val commonDialogs: CommonDialogs,
    private val passkeyLogin: PasskeyLogin,
    private val exit: () -> Unit
) : ILoginPopup {
    override val dialogId = 129

    private val uiScope: CoroutineScope = getNewUiScope()

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        // Both conditions must hold. Any other login state, or a refusal from shouldShowPopup,
        // returns null, so no popup is produced for this event.
        return if (loginEvent.loginState == LoginState.LoggedIn && shouldShowPopup(loginEvent)) {
            Pair(this, DialogData.PasskeyEnrollmentMessage)
        } else {
            null
        }
    }

    /**
     * Passes whether this login itself used a passkey, so PasskeyLogin can decide from that flag
     * whether to offer enrollment.
     */
    fun shouldShowPopup(loginEvent: LoginEvent): Boolean =
        passkeyLogin.shouldOfferPasskeyEnrollment(loginEvent.isPasskeyLogin)

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        // Any other dialog data shows nothing and only calls exit, so the popup sequence is not
        // left waiting.
        if (dialogData is DialogData.PasskeyEnrollmentMessage) {
            val context: CoroutineContext = Dispatchers.IO + Job()
            uiScope.launch(EmptyCoroutineContext) {
                // The popup flow is exited whether the dialog completes or fails
                try {
                    withContext(context) {
                        commonDialogs.showPasskeyEnrollmentDialog(fragmentManager)
                    }
                    exit()
                } catch (e: Throwable) {
                    if (e is CancellationException) {
                        exit()
                        // On cancellation, exit still runs first. The exception is then rethrown
                        // wrapped, so the coroutine ends as cancelled rather than completing
                        // normally.
                        throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                    }
                    exit()
                }
            }
        } else {
            exit()
        }
    }

    override fun onButtonClick(buttonId: Int, dialogData: Bundle?) {
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        // Hiding by tag does not cancel the coroutine launched in showDialog; only unSubscribe
        // does that.
        commonDialogs.hideDialog(fragmentManager, "passkey_enrollment_dialog_tag")
    }

    override var showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    override fun subscribe() {}

    override fun unSubscribe() {
        // Cancels any enrollment coroutine still running, whose catch branch then calls exit.
        uiScope.cancelChildren()
    }
}
