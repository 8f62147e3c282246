/*
 * Connects the language screen to the middle layer. Each onResume pushes the supported languages
 * to the view. selectLanguageClicked stores the choice, invalidates the casino config and then
 * asks the navigator to open the splash screen. The header callbacks have empty bodies here.
 */
package com.bralevo.unified.language

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.language.Language
import com.bralevo.unified.header.HeaderPresenter

internal class LanguageSelectorPresenter(
    view: LanguageSelectorContract.View,
    navigator: LanguageSelectorContract.Navigator,
    private val middleLayer: MiddleLayer
) : HeaderPresenter<LanguageSelectorContract.View, LanguageSelectorContract.Navigator>(
    view,
    navigator
), LanguageSelectorContract.Presenter {
    override fun onMenuButtonClicked() {
    }

    override fun myAccountButtonClicked() {
    }

    override fun loginButtonClicked() {
    }

    override fun depositButtonClicked() {
    }

    override fun backButtonClicked() {
    }

    override fun joinNowButtonClicked() {
    }

    override fun onSearchQueryEntered(query: String?) {
    }

    override fun headerClicked() {
    }

    override fun onResume() {
        // Runs on every resume, so the list is set again each time and the adapter reports its
        // current selection again.
        view.showLanguages(middleLayer.languageManager.supportedLanguages)
    }

    override fun selectLanguageClicked(language: Language) {
        // The language is stored first, then the cached config is invalidated, and only then does
        // navigation start.
        middleLayer.languageManager.selectLanguage(language)
        middleLayer.invalidateCasinoConfig()
        navigator?.startSplashScreen()
    }
}
