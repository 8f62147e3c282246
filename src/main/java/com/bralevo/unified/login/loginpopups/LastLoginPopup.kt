/*
 * Shows a last-login dialog with the user name and a login date formatted in the server timezone.
 * Unlike popups driven by login events, it pushes its own requests. subscribe collects
 * umsService.lastLoginFlow on an IO scope and, for each entry with a non-blank date, emits a
 * request into showPopupEvent. unSubscribe cancels those collectors, and a later subscribe reuses
 * the same scope. The date is formatted only when showDialog runs, using the current server time
 * offset. Button clicks are ignored.
 */
package com.bralevo.unified.login.loginpopups

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewIoScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class LastLoginPopup(
    override val priority: Int,
    private val commonDialogs: CommonDialogs,
    private val umsService: UmsService,
    private val repository: Repository,
    private val context: Context
) : ILoginPopup {

    override val dialogId: Int = 42

    /**
     * Has no replay and no buffer, so a request emitted while nothing collects showPopupEvent is
     * lost.
     */
    private val _showPopupEvent: MutableSharedFlow<Pair<ILoginPopup, DialogData>> = MutableSharedFlow()

    private var scope: CoroutineScope? = null

    override val showPopupEvent = _showPopupEvent

    /**
     * When this returns false, subscribe starts nothing.
     */
    fun isLastLoginEnabled() =
        repository.configs.licenseeSettings.lastLogin.isPopupEnabled

    /**
     * loginDate may be null and is passed on unchanged. The offset is read from umsService on
     * every call.
     */
    fun getFormattedLoginDate(loginDate: String?) =
        Utils.getLastLoginDateInServerTimezone(
            context = context,
            dateFromServer = loginDate,
            repository = repository,
            deviceGMTOffsetInMillis = umsService.serverTimeOffsetValue.offsetFromCurrentTimezone
        )

    override fun subscribe() {
        if (isLastLoginEnabled()) {
            // The scope is created once and then kept, because unSubscribe cancels only its
            // children.
            if (scope == null) {
                scope = getNewIoScope()
            }
            // Each subscribe call launches another collector in the same scope. Calling it twice
            // without unSubscribe emits each item once per collector.
            umsService.lastLoginFlow
                .map { lastLoginInfo ->
                    lastLoginInfo.lastLoginDate
                        ?.takeIf { it.isNotBlank() }
                        ?.run {
                            // A null date or a blank one such as "  " produces no popup. Otherwise
                            // emit suspends until any current subscribers take the request.
                            _showPopupEvent.emit(Pair(this@LastLoginPopup, DialogData.LastLoginMessage(lastLoginInfo)))
                        }
                }
                .flowOn(Dispatchers.IO)
                .onEach {  }
                .onCompletion {  }
                .catch { Logger.e(it) }
                .launchIn(scope!!)
        }
    }

    override fun unSubscribe() {
        // Stops the collectors launched by subscribe but keeps the scope for reuse.
        scope.cancelChildren()
    }

    override fun onButtonClick(
        buttonId: Int,
        data: Bundle?
    ) { /* not required */  }

    override fun hideDialog(fm: FragmentManager) {
        commonDialogs.hideDialog(fm, "lastLoginDialogTag")
    }

    override fun showDialog(fm: FragmentManager, data: DialogData) {
        (data as? DialogData.LastLoginMessage)?.run {
            // The date is formatted now rather than when the request was emitted.
            commonDialogs.showLastLoginDialog(
                fm,
                lastLoginInfo.userName,
                getFormattedLoginDate(lastLoginInfo.lastLoginDate)
            )
        }
    }

}
