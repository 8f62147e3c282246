/*
 * Declares the view, presenter and navigator roles for a screen that checks and updates a
 * preferred Style tab. The presenter builds on the header presenter, and the navigator mutes
 * several inherited navigation calls.
 */
package com.bralevo.unified.welcome_selector

import android.os.Bundle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView

interface PreferredWelcomePageSelectorContract {

    interface View : IView

    interface Presenter : HeaderContract.Presenter {

        fun isChecked(configStyle: Style): Boolean
        fun updatePreferredTab(configStyle: Style)
    }

    /**
     * Each override below has an empty body, so login, search, force-update, launch, deep-link and
     * bingo requests do nothing unless an implementation overrides them again.
     */
    interface Navigator : ICommonNavigator {

        override fun showAutoLogin(
            userName: String?,
            password: String?,
            loginUrl: String?,
            returnUrl: String?,
            bundle: Bundle?
        ) {
        }

        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, isRegularLogin: Boolean) {}
        override fun showSearch() {}
        override fun navigateToForceUpdateScreen() {}
        override fun launchApp(isUpdated: Boolean) {}
        override fun processDeepLink(fromForceUpdate: Boolean) {}

        override fun goToBingoScreen() {}
    }
}
