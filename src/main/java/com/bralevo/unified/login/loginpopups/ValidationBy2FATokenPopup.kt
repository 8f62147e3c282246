/*
 * Shows the two-factor token dialog directly whenever the UMS service emits a validation request,
 * instead of going through showPopupEvent or login-event mapping. subscribe() collects the service
 * flow in scope, and unSubscribe() cancels that collection. The show, hide and click hooks do
 * nothing here.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.dialogs.validationBy2FAToken.ValidationBy2FATokenDialog
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.newUiScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@StabilityInferred(parameters = 0)
class ValidationBy2FATokenPopup(
    override val priority: Int,
    private val commonDialogs: CommonDialogs,
    private val umsService: UmsService,
    private val fragmentManager: FragmentManager,
) : ILoginPopup {

    override val dialogId: Int = 119

    override fun compareTo(other: ILoginPopup): Int = super.compareTo(other)

    override val showPopupEvent: MutableSharedFlow<Pair<ILoginPopup, DialogData>> = MutableSharedFlow()

    override fun subscribe() {
        // Collection runs in whatever scope holds when subscribe() is called. Upstream flow errors
        // are logged by catch and end collection.
        umsService.validationBy2FATokenFlow
            .onEach { data ->
                try {
                    // Events arriving while the dialog is already open are dropped, not queued.
                    if (!ValidationBy2FATokenDialog.isShown()) {
                        // A null message also drops the event silently.
                        data.message?.let {
                            commonDialogs.showValidationBy2FATokenDialog(
                                fragmentManager,
                                it,
                                data.showTrustDeviceOption
                            )
                        }
                    }
                } catch (ex: Throwable) {
                    // Failures while showing one event are caught here, so the flow keeps
                    // collecting later events.
                    Logger.e("ValidationBy2FATokenFlow: call flow error: $ex")
                }
            }
            .onCompletion { }
            .catch { Logger.e("ValidationBy2FATokenFlow: ${it.message}") }
            .launchIn(scope)

    }

    override fun unSubscribe() {
        // Only children are cancelled, so the same scope can take a later subscribe() call.
        scope.cancelChildren()
    }

    override fun onButtonClick(buttonId: Int, data: Bundle?) = Unit

    override fun hideDialog(fragmentManager: FragmentManager) = Unit
    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) = Unit

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        super.obtainPopupFromLoginEvent(loginEvent)
        // Returning null means no login event ever maps to this popup; the super result is
        // discarded.
        return null
    }

    var scope: CoroutineScope = newUiScope
}
