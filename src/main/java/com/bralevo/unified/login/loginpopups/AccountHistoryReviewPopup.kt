/*
 * Decides after a successful login whether to offer an account history review dialog, and shows
 * it. obtainPopupFromLoginEvent returns this popup only when the config flag is on, the state is
 * LoggedIn and shouldShowPopup passes. showDialog runs the dialog call in a coroutine on uiScope
 * and calls exit afterwards, whether the call returns or throws. unSubscribe cancels the children
 * of that scope.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.core.model.ui.account.history.review.CheckSignUpDatePeriodMoreThanUseCase
import com.bralevo.middle.data.Repository
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.model.AccountHistoryReviewConfig
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.newUiScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class AccountHistoryReviewPopup(
    override val priority: Int,
    private val repository: Repository,
    private val commonDialogs: CommonDialogs,
    private val checkSignUpDatePeriodMoreThanUseCase: CheckSignUpDatePeriodMoreThanUseCase,
    private val exit: () -> Unit
) : ILoginPopup {

    override val dialogId = 128
    override var showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    private val uiScope = newUiScope

    /**
     * Read from the repository on every access, so a config change applies to the next login event
     * without recreating the popup.
     */
    val config: AccountHistoryReviewConfig get() = repository.configs.licenseeSettings.accountHistoryReview

    override fun subscribe() = Unit

    override fun unSubscribe() {
        uiScope.cancelChildren()
    }

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        // The conditions are checked in order, so the tag and sign-up checks run only when the
        // feature is enabled and the user is LoggedIn.
        return if (config.enabled && loginEvent.loginState == LoginState.LoggedIn && shouldShowPopup()) {
            this to DialogData.AccountHistoryReviewMessage
        } else {
            null
        }
    }

    /**
     * Returns true only when the user lacks the tag named by config.reviewTag and the use case
     * reports a sign-up older than config.signUpMinimumPeriod. A user who already has the tag
     * never qualifies.
     */
    fun shouldShowPopup(): Boolean {
        val hasReviewTag = repository.userInfo.hasTag(config.reviewTag.name)
        val isOlderThanThreshold = checkSignUpDatePeriodMoreThanUseCase(config.signUpMinimumPeriod)
        return !hasReviewTag && isOlderThanThreshold
    }

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        if (dialogData is DialogData.AccountHistoryReviewMessage) {
            uiScope.launch {
                try {
                    // The dialog call runs on the IO dispatcher, and exit on the next line runs
                    // only after this block returns.
                    withContext(Dispatchers.IO + Job()) {
                        commonDialogs.showAccountHistoryReviewDialog(fragmentManager)
                    }
                    exit()
                } catch (_: Throwable) {
                    exit()
                }
            }
        } else {
            // Any other DialogData is not shown by this popup, and exit is called at once.
            exit()
        }
    }

    override fun onButtonClick(tag: Int, bundle: Bundle?) = Unit

    override fun hideDialog(fragmentManager: FragmentManager) {
        commonDialogs.hideDialog(fragmentManager, "ACCOUNT_HISTORY_REVIEW_DIALOG_TAG")
    }
}
