/*
 * Declares the view, presenter and navigator roles for the main screen with tabs. The view
 * switches between home, search or one category and lists the categories, while the presenter adds
 * home and category clicks on top of the header presenter. The navigator turns several header
 * navigation calls into empty defaults.
 */
package com.bralevo.unified.main.withtabs

import android.os.Bundle

import com.bralevo.middle.model.Category
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView

class MainScreenWithTabsContract {
    interface View : IView {
        fun isSearchShownInHeader(): Boolean
        fun showHome()
        fun showSearch()
        fun hideSearch()
        fun scrollToTop()
        fun showCategories(categories: List<Category>)
        fun showCategory(category: Category)
    }

    interface Presenter : HeaderContract.Presenter {
        fun homeClicked()
        fun categoryClicked(category: Category)

        fun init()
    }

    interface Navigator : HeaderContract.Navigator {
        override fun showSearch() {}
        override fun navigateToForceUpdateScreen() {}
        override fun goToBingoScreen() {}
        override fun processDeepLink(showAutoLogin: Boolean) {}
        override fun showAutoLogin(
            lobbyCode: String?,
            oneClick: String?,
            oneClick4Guest: String?,
            params: String?,
            bundle: Bundle?
        ) {
        }
        override fun launchApp(showAutoLogin: Boolean) {}

        /**
         * Only delegates to the header navigator's default body.
         */
        override fun reloadSportsPage(url: String) {
            super.reloadSportsPage(url)
        }
    }
}
