/*
 * Offers a survey dialog after login. obtainPopupFromLoginEvent pairs this popup with the
 * Qualtrics dialog data only when the login state is LoggedIn. showDialog later fetches the survey
 * URL in a coroutine on the UI scope and shows the dialog under a fixed tag, which hideDialog
 * reuses to remove it. If the data is of another kind or no URL comes back, the exit callback runs
 * instead of showing anything.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.qualtrics.Survey
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.utils.coroutines.newUiScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class QualtricsDialogPopup(
    override val priority: Int,
    val commonDialogs: CommonDialogs,
    private val surveyImpl: Survey,
    private val exit: () -> Unit
) : ILoginPopup {

    override var showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null
    override val dialogId: Int = 72

    private val uiScope = newUiScope

    override fun subscribe() {
        // do nothing
    }

    override fun unSubscribe() {
        // do nothing
    }

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        if (dialogData is DialogData.QualtricsDialog) {
            // The URL lookup runs inside uiScope.launch, so showDialog returns before the dialog
            // appears. Nothing here cancels this coroutine, because unSubscribe is empty.
            uiScope.launch {
                val surveyUrl = surveyImpl.getQualtricsSurveyUrl()
                if (surveyUrl != null) {
                    commonDialogs.showQualtricsDialog(
                        fragmentManager,
                        surveyUrl,
                        "QUALTRICS_DIALOG_TAG"
                    )
                } else {
                    // Without a URL there is nothing to show, so control passes on through exit.
                    exit.invoke()
                }
            }
        } else {
            exit.invoke()
        }
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        // The tag is the same one that showDialog passes.
        commonDialogs.hideDialog(fragmentManager, "QUALTRICS_DIALOG_TAG")
    }

    override fun onButtonClick(id: Int, bundle: Bundle?) {
        // do nothing
    }

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        return if (loginEvent.loginState == LoginState.LoggedIn) {
            Pair(this, DialogData.QualtricsDialog)
        } else null
    }
}
