/*
 * Declares the messaging screen's view, presenter and navigator interfaces, in which only the
 * presenter is told when an error is closed.
 */
package com.bralevo.unified.messaging

import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.ui.IPresenter
import com.bralevo.unified.ui.IView

interface MessagingContract {
    
    interface View : IView {
        fun showProgress()

        fun hideProgress()
        fun show(menu: android.view.View?)
        fun openExternalPage(link: String)
        fun showError()
    }
    
    interface Presenter : IPresenter {
        fun onErrorClosed()
    }

    interface Navigator: ICommonNavigator {
        /**
         * The default body is empty, so a navigator that does not override this does nothing.
         */
        fun onLogoutSelectItem() {}
    }
}
