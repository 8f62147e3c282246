/*
 * Shows a nickname prompt during login. When the config enables nickname support, subscribe
 * collects nickname notifications on a lazily created IO scope and emits a NicknameMessage request
 * through showPopupEvent whenever the received nickname is empty. showDialog turns that request
 * into the shared nickname dialog. onButtonClick saves the entered nickname on the same scope and
 * reports the outcome on nicknameUpdatingSubject. unSubscribe passes the scope to cancelChildren,
 * and the field stays set, so later calls reuse it.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.userservice.nickname.NicknameManager
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.utils.Logger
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
import kotlinx.coroutines.launch

class NickNamePopup(
    override val priority: Int,
    private val nicknameManager: NicknameManager,
    private val commonDialogs: CommonDialogs,
    private val repository: Repository,
    private val nicknameUpdatingSubject: MutableSharedFlow<Boolean>
): ILoginPopup {
    override val dialogId: Int = 44
    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is lost.
     */
    override val showPopupEvent: MutableSharedFlow<Pair<ILoginPopup, DialogData>> = MutableSharedFlow()
    val isNicknameSupportEnabled get() = repository.configs.licenseeSettings.isNicknameSupport
    private var scope: CoroutineScope? = null

    override fun onButtonClick(buttonId: Int, bundle: Bundle?) {
        // 103 is the save button of the nickname dialog
        if (buttonId == 103)
            // A null bundle or a missing key gives an empty nickname, which is still sent to
            // updateNickname.
            bundle?.getString("nicknameKey").orEmpty().let { nickName ->
                if (scope == null) {
                    scope = getNewIoScope()
                }
                scope?.launch {
                    kotlin.runCatching {
                        nicknameManager.updateNickname(nickName)
                        nicknameUpdatingSubject.emit(true)
                    }.onFailure {
                        // A throw from updateNickname or from the success emit re-requests the
                        // dialog with withError true and publishes false.
                        showPopupEvent.emit(Pair(this@NickNamePopup, DialogData.NicknameMessage(true)))
                        nicknameUpdatingSubject.emit(false)
                    }
                }
            }
    }

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        // Any other DialogData variant is ignored.
        if (dialogData is DialogData.NicknameMessage)
            commonDialogs.showNickNameMessage(fragmentManager, dialogData.withError)
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        commonDialogs.hideDialog(fragmentManager, "nicknameMessageDialogTag")
    }

    override fun subscribe() {
        // When the setting is off, nothing is collected.
        if (isNicknameSupportEnabled) {
            if (scope == null) {
                scope = getNewIoScope()
            }
            nicknameManager.userNicknameNotificationFlow()
                .map { notification ->
                    val nickName = notification.nicknameInfo?.nickname.orEmpty()
                    // A null nicknameInfo or a null nickname counts as empty, for example
                    // nicknameInfo = null leads to NicknameMessage(false).
                    if (nickName.isEmpty()) {
                        showPopupEvent.emit(Pair(this@NickNamePopup, DialogData.NicknameMessage(false)))
                    }
                }
                .flowOn(Dispatchers.IO)
                .onEach { }
                .onCompletion { }
                .catch {
                    // After an upstream error is logged here, the collection ends, and no further
                    // notifications arrive until subscribe runs again.
                    Logger.error<NicknameManager>(it.message)
                }
                .launchIn(scope!!)
        }
    }

    override fun unSubscribe() {
        scope.cancelChildren()
    }
}
