package com.bralevo.unified.dialogs.alert

/**
 * Closes the alert an item inside it belongs to.
 */
interface OnAlertDismissClickListener {
    fun dismissDialog()
}
