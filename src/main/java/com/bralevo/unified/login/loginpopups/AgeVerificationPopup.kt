/*
 * Shows an age verification dialog during login when the player's verification status is FAILED or
 * UNKNOWN, but only if the licensee config enables the IDV flow. subscribe() collects
 * playerInfoFlow on a private UI scope and emits this popup with its status on showPopupEvent. A
 * consumer then calls showDialog, which runs the dialog and calls exit afterward. unSubscribe()
 * cancels the scope's children, which stops the collection and any dialog coroutine started from
 * it.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.ums.message.data.AgeVerificationStatus
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.dialogs.ageverification.AgeVerificationParamHelper
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewUiScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class AgeVerificationPopup(
        override val priority: Int,
        private val commonDialogs: CommonDialogs,
        private val playerInfoFlow: Flow<GetPlayerInfoData>,
        private val repository: Repository,
        private val showLoginAfterLogoutSubject: MutableSharedFlow<Boolean>,
        private val exit: () -> Unit,
) : ILoginPopup {



    /**
     * Shared by subscribe() and showDialog(), so one unSubscribe() call stops both the player info
     * collection and a pending dialog launch.
     */
    private val uiScope = getNewUiScope()

    override val dialogId = 111

    override fun onButtonClick(buttonId: Int, data: Bundle?) {
    }

    override val showPopupEvent = MutableSharedFlow<Pair<ILoginPopup, DialogData>>()


    override fun unSubscribe() = uiScope.cancelChildren()

    override fun hideDialog(fragmentManager: FragmentManager) =
            commonDialogs.hideDialog(fragmentManager, "ageVerificationDialogTag")

    /**
     * Login events never raise this popup; it appears only through the player info flow in
     * subscribe(), so this always returns null.
     */
    override fun obtainPopupFromLoginEvent(event: LoginEvent): Pair<ILoginPopup, DialogData>? {
        super.obtainPopupFromLoginEvent(event)
        return null
    }

    override fun subscribe() {
        // The setting is read only here, so turning the flag off later does not stop a collection
        // that has already started.
        if (!isIDVFlowEnabled()) return

        playerInfoFlow
                .map {
                    // For example, a FAILED status emits (this, AgeVerificationMessage(FAILED)),
                    // while any other status emits nothing and clears isAfterRegistration; emit
                    // suspends until current subscribers accept the value.
                    if (it.ageVerificationStatus == AgeVerificationStatus.FAILED ||
                            it.ageVerificationStatus == AgeVerificationStatus.UNKNOWN) {
                        showPopupEvent.emit(
                                Pair(this@AgeVerificationPopup,
                                        DialogData.AgeVerificationMessage(it.ageVerificationStatus)))
                    } else {
                        AgeVerificationParamHelper.isAfterRegistration = false
                    }
                }
                .flowOn(Dispatchers.IO)
                .onEach { }
                .onCompletion { }
                .catch { }
                .launchIn(uiScope)
    }

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        // Any other DialogData shows nothing and still calls exit so the popup chain moves on.
        if (dialogData !is DialogData.AgeVerificationMessage) return exit()
        // exit is invoked once the dialog finishes, whether it succeeded or failed
        uiScope.launch {
            try {
                withContext(Dispatchers.IO + Job()) {
                    commonDialogs.showAgeVerificationStatusDialog(fragmentManager, dialogData.ageVerificationStatus, showLoginAfterLogoutSubject)
                }
                exit()
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // The popup chain still moves on, and the cancellation is rethrown.
                    exit()
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                }
                // Failures other than cancellation are dropped after exit, so a dialog error never
                // reaches uiScope.
                exit()
            }
        }
    }

    fun isIDVFlowEnabled(): Boolean = repository.configs.licenseeSettings.isIDVFlowEnabled
}
