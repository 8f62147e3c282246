package com.bralevo.unified.welcome_selector

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.header.HeaderPresenter

/**
 * A tab's style names the welcome page tab by its element id and its caption by its text (a
 * translation key); the chosen tab is kept in the settings the welcome screen reads.
 */
class PreferredWelcomePagePresenter(
    view: PreferredWelcomePageSelectorContract.View,
    navigator: PreferredWelcomePageSelectorContract.Navigator?,
    middleLayer: MiddleLayer
) : HeaderPresenter<PreferredWelcomePageSelectorContract.View, PreferredWelcomePageSelectorContract.Navigator>(view, navigator),
    PreferredWelcomePageSelectorContract.Presenter {

    private val settings = middleLayer.settings

    override fun isChecked(configStyle: Style): Boolean =
        configStyle.elementId != null && configStyle.elementId == settings.preferredWelcomePageTab

    override fun updatePreferredTab(configStyle: Style) {
        settings.preferredWelcomePageTab = configStyle.elementId
        settings.preferredWelcomePageTabTranslationKey = configStyle.text
    }
}
