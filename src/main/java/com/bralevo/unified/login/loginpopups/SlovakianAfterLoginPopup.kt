/*
 * Shows the Slovakian regulation popup after login, through CommonDialogs, as one entry in the
 * login popup queue. obtainPopupFromLoginEvent reads the setting from the repository's configs on
 * each event, so a config change takes effect on the next login event. It has no own event stream,
 * subscription or button handling.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.dialogs.CommonDialogs
import kotlinx.coroutines.flow.Flow

class SlovakianAfterLoginPopup(
    override val priority: Int,
    val commonDialogs: CommonDialogs,
    val repository: Repository
) : ILoginPopup {

    override val dialogId: Int = 59

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        // Read per call rather than cached in the constructor.
        val popupSettings = repository.configs.licenseeSettings.slovakianAfterLoginPopup
        if (popupSettings.isEnabled && loginEvent.loginState == LoginState.LoggedIn) {
            // Returns this popup paired with SlovakianMessage, or null so the caller skips it.
            return this to DialogData.SlovakianMessage
        }
        return null
    }

    override val showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    override fun onButtonClick(btnId: Int, extras: Bundle?) {}

    override fun subscribe() {}

    override fun unSubscribe() {}

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        commonDialogs.showSlovakianRegulationPopup(fragmentManager, false, false, false)
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        // Hides by this tag, so it only closes the dialog if CommonDialogs shows it under the same
        // tag.
        commonDialogs.hideDialog(fragmentManager, "SLOVAKIAN_REGULATION_DIALOG_TAG")
    }
}
