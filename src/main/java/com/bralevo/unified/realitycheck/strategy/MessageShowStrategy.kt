/*
 * Holds a dialog helper and an activity, both fixed at construction. Subclasses implement process
 * to decide what to do with an incoming message. showMessage wraps the id, message and actions in
 * a RealityCheckDialogConfiguration and displays it through RealityCheckDialogs.
 */
package com.bralevo.unified.realitycheck.strategy

import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogConfiguration
import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogs

abstract class MessageShowStrategy(
    private val realityCheckDialogs: RealityCheckDialogs,
    private val activity: FragmentActivity
) {

    abstract fun process(dialogId: String, message: String, actions: List<String>)

    fun showMessage(dialogId: String, message: String, actions: List<String>) {
        val configuration = RealityCheckDialogConfiguration(
            message = message,
            dialogId = dialogId,
            actions = actions,
        )
        // Always uses the activity given at construction, so each strategy instance stays tied to
        // one activity.
        realityCheckDialogs.showRealityCheckDialog(activity, configuration)
    }
}
