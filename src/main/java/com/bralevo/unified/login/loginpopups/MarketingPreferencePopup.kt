/*
 * Decides whether to offer the marketing preference dialog after a login and, if so, shows it. The
 * dialog is offered only when the licensee setting enables it, the user is logged in, server time
 * has reached the configured start, and the user lacks the configured tag.
 * obtainPopupFromLoginEvent makes this decision, and showDialog then runs the dialog off the main
 * thread inside uiScope. unSubscribe cancels those launched coroutines.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.model.MarketingPreference
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.newUiScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class MarketingPreferencePopup(
    override val priority: Int,
    private val commonDialogs: CommonDialogs,
    private val repository: Repository,
    private val umsService: UmsService,
    private val exit: () -> Unit,
) : ILoginPopup {

    override val dialogId = 122

    /**
     * Shared by showDialog launches and cancelled by unSubscribe.
     */
    private val uiScope: CoroutineScope = newUiScope

    override var showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    /**
     * Read from the repository on every access, so each check sees the current settings.
     */
    val marketingPreference: MarketingPreference
        get() = repository.configs.licenseeSettings.marketingPreference

    override fun subscribe() {
        // do nothing
    }

    override fun unSubscribe() {
        uiScope.cancelChildren()
    }

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        // Conditions short-circuit left to right, so server time is fetched only when the feature
        // is enabled and the user is logged in.
        return if (marketingPreference.enabled && loginEvent.loginState == LoginState.LoggedIn && shouldShowPopup()) {
            Pair(this, DialogData.MarketingPreferenceMessage)
        } else {
            null
        }
    }

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        (dialogData as? DialogData.MarketingPreferenceMessage)?.let {
            uiScope.launch {
                runCatching {
                    // The fresh Job detaches this block from the launched coroutine, so cancelling
                    // uiScope does not cancel the dialog call itself.
                    withContext(Dispatchers.IO + Job()) {
                        commonDialogs.showMarketingPreferenceDialog(fragmentManager)
                    }
                }.onSuccess {
                    // exit runs after success and failure alike, so the popup flow always
                    // continues.
                    exit.invoke()
                }.onFailure {
                    exit.invoke()
                }
            }
        } ?: exit.invoke()
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        commonDialogs.hideDialog(fragmentManager, "MARKETING_PREFERENCE_DIALOG_TAG")
    }

    override fun onButtonClick(buttonId: Int, args: Bundle?) {
        // do nothing
    }

    private fun shouldShowPopup(): Boolean {
        // A cached timestamp of 0 means the server time is not known yet, so it is fetched synchronously
        return (umsService.serverTimeOffsetValue.serverTimestamp.takeIf { it != 0L } ?: runBlocking { umsService.getServerTimeOffset().serverTimestamp }).let { serverTs ->
            val isStarted = serverTs >= marketingPreference.startFromTimestamp
            !userHasMarketingTag() && isStarted
        }
    }

    fun userHasMarketingTag(): Boolean {
        // Tag names match ignoring case, and missing player tags count as no tag.
        return repository.userInfo.playerTags?.tags?.any {
            it.name.equals(marketingPreference.tag, true)
        } ?: false
    }
}
