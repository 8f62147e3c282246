/*
 * Maps numeric alert types to display-type strings and decides when a message may appear as a
 * toaster.
 */
package com.bralevo.unified.commons.utils

object ImsUtils {

    private const val ALERT_DISPLAY_TYPE_VALUE_INFO = "{info}"
    private const val ALERT_DISPLAY_TYPE_VALUE_WARNING = "{warn}"
    private const val ALERT_DISPLAY_TYPE_VALUE_ERROR = "{err}"

    /**
     * 1 gives warning and 2 gives error. Any other value, including 0, falls back to info.
     */
    fun getDisplayType(type: Int): String{
        return when (type) {
            1 -> ALERT_DISPLAY_TYPE_VALUE_WARNING
            2 -> ALERT_DISPLAY_TYPE_VALUE_ERROR
            else -> ALERT_DISPLAY_TYPE_VALUE_INFO
        }
    }

    /**
     * True only when showAsToaster is exactly true (null counts as false), the message is not
     * closable, and its type is null or "bonusMessage".
     */
    fun canShowAsToaster(showAsToaster: Boolean?, isClosable: Boolean = false, messageType: String? = null) = showAsToaster== true && !isClosable && (messageType == null ||
            messageType == "bonusMessage")
}
