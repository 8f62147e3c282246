/*
 * Turns non-empty login messages from the UMS service into popup events and shows or hides the
 * matching message dialog. subscribe collects umsService.pasLoginMessagesFlow in an IO scope and
 * emits this popup, paired with its message data, on showPopupEvent.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.ums.UmsService
import com.bralevo.unified.commons.dialogs.CommonDialogs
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

class PasAfterLoginPopup(
    override val priority: Int,
    private val commonDialogs: CommonDialogs,
    private val umsService: UmsService,
) : ILoginPopup {

    override val dialogId = 63

    /**
     * With no replay or buffer, emit suspends until every current collector receives the pair, and
     * a pair emitted while nothing collects is lost.
     */
    override val showPopupEvent = MutableSharedFlow<Pair<ILoginPopup, DialogData>>()

    private var scope: CoroutineScope = getNewIoScope()

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        // Only PasLoginMessage data opens a dialog; any other DialogData is ignored.
        when (dialogData) {
            is DialogData.PasLoginMessage -> commonDialogs.showPasMessageDialog(
                fragmentManager,
                dialogData.message
            )
            else -> {}
        }
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        commonDialogs.hideDialog(fragmentManager, "pasMessageDialog")
    }

    override fun onButtonClick(code: Int, bundle: Bundle?) {}

    override fun subscribe() {
        // The trailing catch swallows upstream errors, so a failure ends this collection without
        // reaching the scope.
        umsService.pasLoginMessagesFlow
            .map { pasLoginMessage ->
                val code = pasLoginMessage.message
                // A null or empty message, such as "", emits nothing.
                if (code != null && code.isNotEmpty()) {
                    showPopupEvent.emit(Pair(this, DialogData.PasLoginMessage(code)))
                }
            }.flowOn(Dispatchers.IO).onEach {}.onCompletion {}.catch {}
            .launchIn(scope)
    }

    override fun unSubscribe() {
        // Calling subscribe again without this first starts a second collector, so each message
        // would be emitted twice.
        scope.cancelChildren()
    }
}
