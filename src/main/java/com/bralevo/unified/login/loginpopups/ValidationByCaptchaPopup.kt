/*
 * Shows the captcha validation dialog each time the service's captcha validation flow emits
 * Captcha, collecting that flow in a UI coroutine scope. Call subscribe to start collecting and
 * unSubscribe to stop. Calling subscribe again without unSubscribe in between launches a second
 * collector.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.ums.CaptchaEnum
import com.bralevo.middle.ums.UmsService
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewUiScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ValidationByCaptchaPopup(
    override val priority: Int,
    private val commonDialogs: CommonDialogs,
    private val umsService: UmsService,
    private val fragmentManager: FragmentManager,
) : ILoginPopup {

    override val dialogId: Int = 120

    override val showPopupEvent = MutableSharedFlow<Pair<ILoginPopup, DialogData>>()

    private var scope: CoroutineScope = getNewUiScope()

    override fun hideDialog(fragmentManager: FragmentManager) {}

    override fun onButtonClick(buttonId: Int, bundle: Bundle?) {}

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {}

    /**
     * The source flow and the filter run on Dispatchers.IO because flowOn sits below them. The
     * onEach dialog code runs in the scope's context. Other CaptchaEnum values are dropped.
     */
    override fun subscribe() {
        umsService.validationByCaptchaFlow
            .filter { it == CaptchaEnum.Captcha }
            .flowOn(Dispatchers.IO)
            .onEach {
                // A failed fragment lookup or dialog display is logged here, so one bad emission
                // does not end collection. The catch below logs other upstream errors, and
                // collection then stops.
                runCatching {
                    // Avoid stacking a second captcha dialog if one is already shown
                    val dialog = fragmentManager.findFragmentByTag("validationByCaptchaDialog")
                    if (dialog == null) {
                        commonDialogs.showValidationByCaptchaDialog(
                            fragmentManager
                        )
                    }
                }.onFailure {
                    Logger.e(it)
                }
            }
            .onCompletion { }
            .catch { Logger.e(it) }
            .launchIn(scope)
    }

    /**
     * Stops the collector launched by subscribe by cancelling work in the scope. The scope field
     * itself is kept.
     */
    override fun unSubscribe() {
        scope.cancelChildren()
    }
}
