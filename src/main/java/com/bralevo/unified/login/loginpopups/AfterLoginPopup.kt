/*
 * Offers one after-login message popup when the licensee setting enables it and the login event
 * reports LoggedIn. It keeps no subscription state. showDialog forwards to the common dialogs
 * without looking at dialogData, and hideDialog closes the dialog by its fragment tag.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.dialogs.CommonDialogs
import kotlinx.coroutines.flow.Flow

class AfterLoginPopup(
    override val priority: Int,
    val commonDialogs: CommonDialogs,
    private val repository: Repository,
) : ILoginPopup {

    override val dialogId = 54
    override var showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    override fun subscribe() {}

    override fun unSubscribe() {}

    /**
     * The setting is read again for each event. Any login state other than LoggedIn yields null.
     */
    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? = when {
        repository.configs.licenseeSettings.isAfterLoginPopupEnabled && loginEvent.loginState == LoginState.LoggedIn -> {
            this to DialogData.AfterLoginMessage
        }
        else -> null
    }

    /**
     * dialogData is not checked, so any value passed in shows the after-login message.
     */
    override fun showDialog(
        fragmentManager: FragmentManager,
        dialogData: DialogData
    ) = commonDialogs.showAfterLoginMessage(fragmentManager)

    override fun onButtonClick(tag: Int, bundle: Bundle?) = Unit

    override fun hideDialog(fragmentManager: FragmentManager) = commonDialogs.hideDialog(fragmentManager, "AFTER_LOGIN_DIALOG_TAG")

}
