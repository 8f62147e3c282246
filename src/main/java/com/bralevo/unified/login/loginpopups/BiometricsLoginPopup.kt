/*
 * Offers biometric login setup after a successful login by handing the entered credentials to a
 * BiometricsHelper instead of opening a dialog itself. obtainPopupFromLoginEvent returns a
 * BiometricsMessage only when three things hold: the touchId setting is enabled, the event is
 * LoggedIn and a helper has been assigned. showDialog then passes that message's login and
 * password to the helper.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager

import com.bralevo.middle.data.Repository
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.login.biometrics.BiometricsHelper

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class BiometricsLoginPopup(
    override val priority: Int,
    private val commonDialogs: CommonDialogs,
    private val repository: Repository
) :
    ILoginPopup {
    override val dialogId: Int = 14

    override var showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    /**
     * Assigned from outside the class; while it is null, obtainPopupFromLoginEvent returns null
     * and showDialog does nothing.
     */
    var biometricsHelper: BiometricsHelper? = null

    fun biometricsEnabled(): Boolean {
        return repository.configs.licenseeSettings.touchId.isEnabled
    }

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        return if (biometricsEnabled() && loginEvent.loginState == LoginState.LoggedIn && biometricsHelper != null) {
            // A missing loginCredentials object or a null field becomes an empty string, so the
            // popup is still returned when the event carries no credentials.
            Pair(
                this,
                DialogData.BiometricsMessage(
                    loginEvent.loginCredentials?.loginName ?: "",
                    loginEvent.loginCredentials?.password ?: ""
                )
            )
        } else {
            null
        }
    }

    override fun onButtonClick(buttonId: Int, args: Bundle?) {
    }

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        if (dialogData is DialogData.BiometricsMessage) {
            biometricsHelper?.processLogin(dialogData.login, dialogData.password)
        }
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        commonDialogs.hideDialog(fragmentManager, "biometrics_dialog_tag")
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}
