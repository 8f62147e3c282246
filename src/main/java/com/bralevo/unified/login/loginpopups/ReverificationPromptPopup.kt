/*
 * Decides after login whether to show a re-verification prompt, and shows it.
 * obtainPopupFromLoginEvent returns this popup with the prompt data only if three things hold: the
 * licensee config is enabled, the state is LoggedIn, and the user carries the config's
 * displayOnTag. showDialog calls the dialog on the IO dispatcher from a UI-scope coroutine. It
 * then invokes exit whether that call returns or throws. unSubscribe cancels pending coroutines.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.model.ReverificationPromptConfig
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.newUiScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Controls displaying reverification popup message when `re-verification` prompt is enabled.
 */
class ReverificationPromptPopup(
    override val priority: Int,
    private val repository: Repository,
    private val commonDialogs: CommonDialogs,
    private val exit: () -> Unit
) : ILoginPopup {

    override var showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null
    override val dialogId: Int = 128

    private val uiScope = newUiScope
    /**
     * The config is read from the repository on each access, so every check sees the current
     * licensee settings.
     */
    val config: ReverificationPromptConfig
        get() = repository.configs.licenseeSettings.reverificationPrompt

    override fun subscribe() {
        // do nothing
    }

    override fun unSubscribe() {
        // Cancels any prompt coroutine still pending from showDialog.
        uiScope.cancelChildren()
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        commonDialogs.hideDialog(fragmentManager, "REVERIFICATION_PROMPT_DIALOG_TAG")
    }

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        // The && operands short-circuit. shouldShowPopup, which logs, runs only when the prompt is
        // enabled and the user is logged in.
        return if (config.enabled &&
            loginEvent.loginState == LoginState.LoggedIn &&
            shouldShowPopup()
        ) Pair(this, DialogData.ReverificationPromptMessage) else null
    }

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        if (dialogData is DialogData.ReverificationPromptMessage) {
            uiScope.launch {
                // the login flow continues whether the prompt succeeds or fails
                try {
                    // Adding a new Job() detaches this block from the launching coroutine's job.
                    // As a result, cancelling uiScope's children does not cancel the block while
                    // it runs.
                    withContext(Dispatchers.IO + Job()) {
                        commonDialogs.showReverificationPromptDialog(fragmentManager)
                    }
                    exit.invoke()
                } catch (e: Throwable) {
                    exit.invoke()
                }
            }
        } else {
            exit.invoke()
        }

    }

    override fun onButtonClick(id: Int, bundle: Bundle?) {
        // do nothing
    }

    /**
     * Returns whether the user info has the configured tag, and logs that result with the tag at
     * debug level.
     */
    private fun shouldShowPopup(): Boolean =
        repository.userInfo.hasTag(config.displayOnTag).also {
            Logger.d(
                "$javaClass: user has tag: ${config.displayOnTag}: $it"
            )
        }
}
