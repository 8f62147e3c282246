/*
 * Defines the language picker's contract on top of the header contract: the view lists languages,
 * and the presenter handles a selection. The navigator adds a splash-screen call and turns several
 * inherited navigation calls into empty bodies.
 */
package com.bralevo.unified.language

import android.os.Bundle
import com.bralevo.middle.language.Language
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView

internal class LanguageSelectorContract {

    internal interface View : IView {

        fun showLanguages(languages: List<Language>)
    }

    internal interface Presenter : HeaderContract.Presenter {

        fun selectLanguageClicked(language: Language)
    }

    internal interface Navigator : HeaderContract.Navigator {

        /**
         * This is the only member the interface adds without a body, so every implementer must
         * supply it.
         */
        fun startSplashScreen()

        override fun showAutoLogin(userName: String?, password: String?, pinCode: String?, token: String?, userData: Bundle?) {}

        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, showSelfchoosenDefaultTab: Boolean) {}

        /**
         * Keeps the inherited header default instead of stubbing it like the neighbouring calls.
         */
        override fun reloadSportsPage(url: String) {
            super<HeaderContract.Navigator>.reloadSportsPage(url)
        }

        override fun showSearch() {}

        override fun processDeepLink(loadInstantly: Boolean) {}

        override fun goToBingoScreen() {}

        override fun launchApp(loadInstantly: Boolean) {}

        override fun navigateToForceUpdateScreen() {}
    }
}
