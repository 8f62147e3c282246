/*
 * Renders WelcomeOnboardingScreen in Compose previews from a hand-built
 * WelcomeOnboardingScreenUiModel, covering a phone at API 36, a portrait tablet and a phone at API
 * 34. Each preview assembles the same configs: clickable skip and welcome labels, a light-gray
 * close icon, empty title, subtitle and body labels, two buttons with default ButtonConfig, and a
 * default image config. The tablet preview differs only in its device spec, its background flag
 * and isTabletLike set to true on the model. All callbacks are no-ops, so taps in interactive
 * preview reach nothing outside the screen.
 */
package com.bralevo.unified.welcome.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.tooling.preview.Preview

import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.core.model.ui.config.welcome.onboarding.WelcomeOnboardingScreenUiModel
import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactory

/**
 * Phone preview on an API 36 device spec, drawn with the system UI and no background, so the
 * screen is shown under the status and navigation bars.
 */
@Composable
@Preview(
    name = "Phone api-36",
    device = "spec:parent=pixel_9_pro,navigation=buttons",
    apiLevel = 36,
    showSystemUi = true,
    showBackground = false,
)
fun WelcomeOnboardingScreenPreview() {
    // The root view config keeps every default, while the skip and welcome views set only
    // clickable and leave all other view properties at their defaults.
    val emptyView = ViewConfig()
    val skipView = ViewConfig(clickable = true)
    val skipText = TextConfig(text = "Skip")
    // Each label pairs a view config, which carries clickability, with a text config, which
    // carries the string shown.
    val skipText2 = TextLabelConfig(view = skipView, text = skipText)
    val welcomeView = ViewConfig(clickable = true)
    val welcomeText = TextConfig(text = "Welcome")
    val welcomeText2 = TextLabelConfig(view = welcomeView, text = welcomeText)

    // The close icon is looked up by its asset identifier and tinted through the view config's
    // iconColor, which takes a SolidColor brush rather than a plain Color.
    val closeImageConfig = ImageConfig(
        view = ViewConfig(
            clickable = true,
            iconColor = SolidColor(Color.LightGray)
        ),
        assetIdentifier = "membership_close"
    )
    // The whole UI model is passed through the parameter named imageConfig. Title, subtitle and
    // body are default TextLabelConfig instances, so those regions show whatever their type's
    // defaults produce.
    WelcomeOnboardingScreen(
        imageConfig = WelcomeOnboardingScreenUiModel(
            view = emptyView,
            skipTextConfig = skipText2,
            welcomeTextConfig = welcomeText2,
            closeImageConfig = closeImageConfig,
            welcomeOnboardingTitle = TextLabelConfig(),
            welcomeOnboardingSubtitle = TextLabelConfig(),
            welcomeOnboardingBody = TextLabelConfig(),
            primaryButton = WelcomeOnboardingScreenUiModel.PreferenceButtonConfig(
                preferenceName = "test",
                preferenceValue = "test",
                buttonConfig = ButtonConfig()
            ),
            secondaryButton = WelcomeOnboardingScreenUiModel.PreferenceButtonConfig(
                preferenceName = "test",
                preferenceValue = "test",
                buttonConfig = ButtonConfig()
            ),
            welcomeOnboardingImageConfig = ImageConfig(),
        ),
        debugButtonFactory = object : DebugButtonFactory {
            // The debug button factory emits nothing and ignores the modifier it receives, so no
            // debug control appears in the preview image.
            @Composable
            override fun Render(it: Modifier) {}
        },
        onNavigation = {},
        modifier = Modifier,
    )
}

/**
 * Tablet preview on a Nexus 10 spec forced to portrait, drawn with a background.
 */
@Composable
@Preview(
    name = "Tablet preview",
    device = "spec:parent=Nexus 10,orientation=portrait,navigation=buttons",
    apiLevel = 36,
    showSystemUi = true,
    showBackground = true
)
fun WelcomeOnboardingScreenTabletPreview() {
    val emptyView = ViewConfig()
    val skipView = ViewConfig(clickable = true)
    val skipText = TextConfig(text = "Skip")
    val skipText2 = TextLabelConfig(view = skipView, text = skipText)
    val welcomeView = ViewConfig(clickable = true)
    val welcomeText = TextConfig(text = "Welcome")
    val welcomeText2 = TextLabelConfig(view = welcomeView, text = welcomeText)

    val closeImageConfig = ImageConfig(
        view = ViewConfig(
            clickable = true,
            iconColor = SolidColor(Color.LightGray)
        ),
        assetIdentifier = "membership_close"
    )
    // The model matches the phone previews except for isTabletLike = true, the only model-level
    // switch between the tablet and phone cases here.
    WelcomeOnboardingScreen(
        imageConfig = WelcomeOnboardingScreenUiModel(
            view = emptyView,
            skipTextConfig = skipText2,
            welcomeTextConfig = welcomeText2,
            closeImageConfig = closeImageConfig,
            welcomeOnboardingTitle = TextLabelConfig(),
            welcomeOnboardingSubtitle = TextLabelConfig(),
            welcomeOnboardingBody = TextLabelConfig(),
            primaryButton = WelcomeOnboardingScreenUiModel.PreferenceButtonConfig(
                preferenceName = "test",
                preferenceValue = "test",
                buttonConfig = ButtonConfig()
            ),
            secondaryButton = WelcomeOnboardingScreenUiModel.PreferenceButtonConfig(
                preferenceName = "test",
                preferenceValue = "test",
                buttonConfig = ButtonConfig()
            ),
            welcomeOnboardingImageConfig = ImageConfig(),
            isTabletLike = true,
        ),
        debugButtonFactory = object : DebugButtonFactory {
            @Composable
            override fun Render(it: Modifier) {}
        },
        onNavigation = {},
        modifier = Modifier
    )
}

/**
 * Phone preview on a pixel_7 spec at API level 34, which shows the same model at a lower platform
 * level than the API 36 preview.
 */
@Composable
@Preview(
    name = "Phone api-34",
    device = "spec:parent=pixel_7,navigation=buttons",
    apiLevel = 34,
    showSystemUi = true,
    showBackground = false,
)
fun WelcomeOnboardingScreenApi34Preview() {
    val emptyView = ViewConfig()
    val skipView = ViewConfig(clickable = true)
    val skipText = TextConfig(text = "Skip")
    val skipText2 = TextLabelConfig(view = skipView, text = skipText)
    val welcomeView = ViewConfig(clickable = true)
    val welcomeText = TextConfig(text = "Welcome")
    val welcomeText2 = TextLabelConfig(view = welcomeView, text = welcomeText)

    val closeImageConfig = ImageConfig(
        view = ViewConfig(
            clickable = true,
            iconColor = SolidColor(Color.LightGray)
        ),
        assetIdentifier = "membership_close"
    )
    // The model and callbacks are the same as in the first phone preview, so any difference in
    // output comes from the device spec and API level alone.
    WelcomeOnboardingScreen(
        imageConfig = WelcomeOnboardingScreenUiModel(
            view = emptyView,
            skipTextConfig = skipText2,
            welcomeTextConfig = welcomeText2,
            closeImageConfig = closeImageConfig,
            welcomeOnboardingTitle = TextLabelConfig(),
            welcomeOnboardingSubtitle = TextLabelConfig(),
            welcomeOnboardingBody = TextLabelConfig(),
            primaryButton = WelcomeOnboardingScreenUiModel.PreferenceButtonConfig(
                preferenceName = "test",
                preferenceValue = "test",
                buttonConfig = ButtonConfig()
            ),
            secondaryButton = WelcomeOnboardingScreenUiModel.PreferenceButtonConfig(
                preferenceName = "test",
                preferenceValue = "test",
                buttonConfig = ButtonConfig()
            ),
            welcomeOnboardingImageConfig = ImageConfig(),
        ),
        debugButtonFactory = object : DebugButtonFactory {
            @Composable
            override fun Render(it: Modifier) {}
        },
        onNavigation = {},
        modifier = Modifier,
    )
}
