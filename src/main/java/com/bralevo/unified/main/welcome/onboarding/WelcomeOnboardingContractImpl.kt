/*
 * Builds the welcome onboarding screen's UI model from one config style and handles the screen's
 * close and tab-choice events. Dependencies arrive as provider lambdas that run only on first use.
 * Each UI piece is derived from that config style on first use and then reused. createUiModel
 * assembles the pieces; onPreferenceSelected saves the chosen tab, logs it and pushes it to a
 * shared flow.
 */
package com.bralevo.unified.main.welcome.onboarding

import android.content.Context
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.welcome.onboarding.WelcomeOnboardingContract
import com.bralevo.core.model.ui.config.welcome.onboarding.WelcomeOnboardingScreenUiModel
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.compose.build
import com.bralevo.unified.utils.compose.toButtonConfig
import com.bralevo.unified.utils.compose.toImageConfigBuilder
import com.bralevo.unified.utils.compose.toTextLabelConfig
import com.bralevo.unified.utils.compose.toViewConfig
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.flow.MutableSharedFlow

class WelcomeOnboardingContractImpl(
    repositoryProvider: () -> Repository,
    settingsProvider: () -> Settings,
    analyticsProvider: () -> Analytics,
    welcomeOnboardingFlowProvider: () -> MutableSharedFlow<String>,
    private val context: Context,
) : WelcomeOnboardingContract {
    /**
     * Each provider runs at most once, the first time its value is read, so building this object
     * does not create its dependencies.
     */
    private val repository by lazy(repositoryProvider)
    private val settings by lazy(settingsProvider)
    private val analytics by lazy(analyticsProvider)
    private val welcomeOnboardingFlow by lazy(welcomeOnboardingFlowProvider)

    private val config by lazy {
        // A missing style throws IllegalArgumentException when a UI piece first needs it, not at
        // construction; a Kotlin lazy whose initializer throws retries on the next access.
        requireNotNull(repository.configs.lobbyCommon.getConfigStyle("screen_welcome_onboarding_page:welcome_onboarding_page"))
    }

    private val background by lazy {
        config.toViewConfig()
    }

    private val skipButton by lazy {
        // Each child style is looked up in the config by a key from the companion object; a
        // missing key throws on first access, just like the parent style.
        requireNotNull(config.getStyleByKey(BUTTON_SKIP_KEY)).toTextLabelConfig(context)
    }

    private val labelTitle by lazy {
        requireNotNull(config.getStyleByKey(LABEL_TITLE_KEY)).toTextLabelConfig(context)
    }

    private val toasterClose by lazy {
        requireNotNull(config.getStyleByKey(TOASTER_CLOSE_KEY))
            .let { style ->
                style.toImageConfigBuilder(context) { builder, it ->
                    builder.viewConfig = it.toViewConfig()
                }.build()
            }
    }

    private val labelHowToPlay by lazy {
        requireNotNull(config.getStyleByKey(LABEL_HOW_TO_PLAY_KEY)).toTextLabelConfig(context)
    }

    private val labelSetDefaultView by lazy {
        requireNotNull(config.getStyleByKey(LABEL_SET_DEFAULT_VIEW_KEY)).toTextLabelConfig(context)
    }

    private val labelChangeInSettings by lazy {
        requireNotNull(config.getStyleByKey(LABEL_CHANGE_IN_SETTINGS_KEY)).toTextLabelConfig(context)
    }

    private val inClubButton by lazy {
        requireNotNull(config.getStyleByKey(BUTTON_IN_CLUB_KEY)).let {
            // A null key or text becomes an empty string, so this pair always has non-null values;
            // the button visuals come from the same style.
            WelcomeOnboardingScreenUiModel.PreferenceButtonConfig(it.key.orEmpty(), it.text.orEmpty(), it.toButtonConfig(context))
        }
    }

    private val playOnAppButton by lazy {
        requireNotNull(config.getStyleByKey(BUTTON_PLAY_ON_APP_KEY)).let {
            WelcomeOnboardingScreenUiModel.PreferenceButtonConfig(it.key.orEmpty(), it.text.orEmpty(), it.toButtonConfig(context))
        }
    }

    private val imageLogo by lazy {
        // The logo comes from a bundled drawable, not the config, and the same image is used in
        // both orientations.
        ImageConfig(
            resId = R.drawable.splash_screen_logo,
            resIdLandscape = R.drawable.splash_screen_logo,
        )
    }

    /**
     * @see WelcomeOnboardingContract.createUiModel
     */
    override fun createUiModel() = WelcomeOnboardingScreenUiModel(
        backgroundConfig = background,
        skipConfig = skipButton,
        titleConfig = labelTitle,
        toasterCloseConfig = toasterClose,
        howToPlayConfig = labelHowToPlay,
        setDefaultViewConfig = labelSetDefaultView,
        changeInSettingsConfig = labelChangeInSettings,
        inClubConfig = inClubButton,
        playOnAppConfig = playOnAppButton,
        logoConfig = imageLogo,
        isTablet = AndroidUtils.isTablet(context)
    )

    /**
     * Closing only sends an analytics event; the stored preference stays as it was.
     */
    override fun onCloseEvent() {
        analytics.sendEvent(Events.just("welcome_onboarding_close"))
    }

    override fun onPreferenceSelected(tab: String, translationKey: String) {
        // Settings are written before the flow emission, so a collector that reads settings sees
        // the new tab.
        settings.preferredWelcomePageTab = tab
        settings.preferredWelcomePageTabTranslationKey = translationKey
        analytics.sendEvent(Events.just("welcome_onboarding_tab_select").apply {
            // For example, tab "in_club" fills the {welcome_tab} placeholder with "in_club".
            withPlaceholder("{welcome_tab}", tab)
        })
        welcomeOnboardingFlow.onNext(tab)
    }

    companion object {
        /**
         * These keys select child styles inside the welcome onboarding config style.
         */
        const val BUTTON_SKIP_KEY: String = "button:skip"
        const val LABEL_TITLE_KEY: String = "label:title"
        const val TOASTER_CLOSE_KEY: String = "imageview:toaster_close"
        const val LABEL_HOW_TO_PLAY_KEY: String = "label:how_to_play"
        const val LABEL_SET_DEFAULT_VIEW_KEY: String = "label:set_default_view"
        const val LABEL_CHANGE_IN_SETTINGS_KEY: String = "label:change_in_settings"
        const val BUTTON_IN_CLUB_KEY: String = "button:in_club"
        const val BUTTON_PLAY_ON_APP_KEY: String = "button:play_on_app"
    }
}
