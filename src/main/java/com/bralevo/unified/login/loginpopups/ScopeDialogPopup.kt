/*
 * Offers and shows a scope-selection dialog after login for the popup queue, as an ILoginPopup
 * with no own event stream and no button handling. obtainPopupFromLoginEvent picks it only when
 * the licensee setting allows it and the user is logged in; the queue then calls showDialog and
 * may call hideDialog. showDialog runs the dialog in a coroutine kept in jobDialog, and hideDialog
 * cancels that job. The exit callback ends this popup's turn when the dialog returns or fails, or
 * at once if the setting is off when showing.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.features.fragmentscope.FragmentScopeHelper
import com.bralevo.middle.features.landingpage.LandingPageHelper
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.model.LicenseeSettings
import com.bralevo.unified.dialogs.scope.ScopeDialogFragment
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.newUiScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScopeDialogPopup(
    override val priority: Int,
    val licenseeSettings: LicenseeSettings,
    private val landingPageHelper: LandingPageHelper,
    private val exit: () -> Unit
) : ILoginPopup {
    override val dialogId: Int = 66
    override val showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    /**
     * Scope for the dialog coroutine; jobDialog keeps the last launched job so hideDialog can
     * cancel it.
     */
    private val uiScope = newUiScope
    private var jobDialog: Job? = null

    /**
     * Returns this popup paired with DialogData.ScopeDialog, or null so the caller skips it for
     * this event.
     */
    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        if (licenseeSettings.isScopeDialogEnabled() && loginEvent.loginState == LoginState.LoggedIn) {
            return this to DialogData.ScopeDialog
        }
        return null
    }

    override fun onButtonClick(btnId: Int, extras: Bundle?) {}

    override fun subscribe() {}

    override fun unSubscribe() {}

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        val userPreferenceFragmentScope = landingPageHelper.userPreferenceFragmentScope
        // Registers the scope before the enabled check, so it is registered even when the dialog
        // is not shown.
        FragmentScopeHelper.registerScope(userPreferenceFragmentScope)
        if (licenseeSettings.isScopeDialogEnabled()) {
            jobDialog = uiScope.launch {
                try {
                    // The added Job() makes the block's job a child of a fresh Job rather than of
                    // the launched coroutine.
                    withContext(Dispatchers.IO + Job()) {
                        ScopeDialogFragment.show(fragmentManager, userPreferenceFragmentScope)
                    }
                    // Reached only when the dialog call returns normally; a thrown error calls
                    // exit() below, while cancellation skips it.
                    exit()
                } catch (e: Throwable) {
                    // Cancellation of the dialog flow is ignored; a failure still ends this popup
                    if (e !is CancellationException) {
                        exit()
                    }
                }
            }
        } else {
            // If the setting was turned off after selection, exit is called right away so the
            // popup does not stall.
            exit()
        }
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        // Cancelling lands in the catch below as a CancellationException, so exit is not called on
        // hide.
        jobDialog.cancelSafely()
    }
}
