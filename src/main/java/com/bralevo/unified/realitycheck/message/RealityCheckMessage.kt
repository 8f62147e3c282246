/*
 * Turns the parameter list of an ActionShowDialogInfo into a reality check state. It reads the
 * message, dialog id, comma-separated actions and show time under fixed string keys, then logs the
 * result.
 */
package com.bralevo.unified.realitycheck.message

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair
import com.bralevo.system.common.types.galaxy.ActionShowDialogInfo
import com.bralevo.unified.utils.Logger

data class RealityCheckMessage(
    val message: String,
    val dialogId: String,
    val actions: List<String>,
    val showDialogAt: String,
) : RealityCheckState() {
    companion object {
        const val UMS_MESSAGE_KEY = "1" // NOSONAR - key in the UMS
        const val UMS_DIALOG_ID_KEY = "15"
        const val UMS_ACTIONS_KEY = "19"
        const val UMS_SHOW_DIALOG_AT_KEY = "20"

        fun from(dialog: ActionShowDialogInfo) =
            RealityCheckMessage(
                dialog.parameters.getValueForKey(UMS_MESSAGE_KEY),
                dialog.parameters.getValueForKey(UMS_DIALOG_ID_KEY),
                dialog.parameters.getValueForKey(UMS_ACTIONS_KEY).split(","),
                dialog.parameters.getValueForKey(UMS_SHOW_DIALOG_AT_KEY)
            ).also {
                Logger.i(it.toString())
            }

        /**
         * Returns the first pair whose key matches. A missing key makes the !! throw, so from
         * fails unless all four keys are present.
         */
        fun List<StringKeyValuePair>.getValueForKey(key: String): String = firstOrNull { it.key == key }!!.value
    }
}
