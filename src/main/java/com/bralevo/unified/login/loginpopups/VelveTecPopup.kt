/*
 * Turns a login event into a VelveTec popup request and, when asked to show it, hands the work to
 * the helper's geolocation check instead of drawing a dialog itself. obtainPopupFromLoginEvent
 * decides whether the popup applies. showDialog starts the check and reports back through exit.
 * hideDialog interrupts the helper's progress dialog and cancels jobs in the popup's own UI scope.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.features.geolocation.velvetec.VelveTecHelper
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewUiScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Login popup that starts a VelveTec check once the user is logged in, provided the helper
 * reports the check as enabled on login.
 */
class VelveTecPopup(override val priority: Int,
                     val repository: Repository,
                     val velveTecHelper: VelveTecHelper,
                     private val exit: (popUpShown: Boolean) -> Unit) :
    ILoginPopup {
    override var showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null
    override val dialogId: Int = 67
    private val uiScope: CoroutineScope = getNewUiScope()


    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        // Both conditions must hold, so a LoggedIn event with the helper flag off yields null and
        // no popup, and so does any other login state with the flag on.
        if (velveTecHelper.isGeolocationOnLoginEnabled() && loginEvent.loginState == LoginState.LoggedIn) {
            return Pair(this, DialogData.VelveTecDialog)
        }
        return null
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        velveTecHelper.interruptProgressDialog()
        uiScope.cancelChildren()
    }

    override fun onButtonClick(btnType: Int, data: Bundle?) {}

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        velveTecHelper.checkGeolocation()
        // Reports the popup as shown right after starting the check, without waiting for its
        // outcome.
        exit(true)
    }
}
