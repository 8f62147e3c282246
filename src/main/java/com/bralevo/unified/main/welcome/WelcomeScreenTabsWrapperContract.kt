/*
 * Pairs a header presenter that resolves tab names and takes selection by index with a view that
 * adds, shows and selects tabs.
 */
package com.bralevo.unified.main.welcome

import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView

interface WelcomeScreenTabsWrapperContract {
    interface Presenter: HeaderContract.Presenter {
        fun getTabNameById(tabId: String): String
        fun onTabSelected(index: Int)
    }

    interface View: IView {
        fun addTabs(tabs: List<String>)
        /**
         * Because contentName defaults to null, a tab can be shown without naming its content.
         */
        fun showTab(tabId: String, contentName: String? = null)
        fun selectTab(tabId: String)
    }
}
