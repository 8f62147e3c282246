/*
 * Extends the retry dialog so id 3, the OK of the close/ok popup, reaches onOkClicked; every other
 * id uses the base mapping.
 */
package com.bralevo.unified.webview

import androidx.fragment.app.Fragment

class RetryDialogExternalPage(fragment: Fragment, private val view: RetryActionExternalView?) : RetryDialog(fragment, view) {

    override fun onAlertButtonClicked(which: Int) {
        // Id 3 is the OK button of the close/ok popup
        if (which == 3) {
            view?.onOkClicked()
        } else
            super.onAlertButtonClicked(which)
    }

    interface RetryActionExternalView : RetryActionView {
        fun onOkClicked()
    }
}
