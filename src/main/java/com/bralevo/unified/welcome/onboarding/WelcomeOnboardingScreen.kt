/*
 * Builds the welcome onboarding screen in Jetpack Compose from one WelcomeOnboardingScreenUiModel
 * and sends every user interaction to a single onAction callback as an OnboardingAction.
 * WelcomeOnboardingScreen places a close icon, the main content column and a skip label in a
 * scrollable ConstraintLayout. MainContent stacks the title, logo, text blocks and two preference
 * buttons. Margins, widths and vertical placement switch on device orientation and
 * uiModel.isTablet. The close icon and the skip label both send OnClose, and each button sends
 * OnPreferenceSelected with its own preference's key and translation key.
 */
package com.bralevo.unified.welcome.onboarding

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bralevo.core.model.ui.config.welcome.onboarding.WelcomeOnboardingScreenUiModel
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.LogoBase
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactory

/**
 * Lays out the screen's three pieces against the parent bounds; the skip label is constrained
 * below the content reference, so moving MainContent also moves the skip label.
 */
@Composable
fun WelcomeOnboardingScreen(
    uiModel: WelcomeOnboardingScreenUiModel,
    debugButtonFactory: DebugButtonFactory,
    onAction: (OnboardingAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Background is applied after the system-bar inset padding, so it is drawn within the padded
    // area rather than behind the bars.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(uiModel.backgroundConfig),
        content = {
            val context = LocalContext.current
            val orientation = LocalConfiguration.current.orientation
            val (closeButton, content, skipTitle, toggleDebug) = createRefs()

            val icon = uiModel.toasterCloseConfig
            IconBase(
                modifier = Modifier
                    .constrainAs(closeButton) {
                        // The close icon sits 10dp from the top and 48dp from the end in
                        // landscape, and 8dp and 16dp in any other orientation.
                        top.linkTo(
                            anchor = parent.top,
                            margin = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 10.dp else 8.dp,
                        )
                        end.linkTo(
                            anchor = parent.end,
                            margin = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 48.dp else 16.dp,
                        )
                    }
                    .size(32.dp)
                    .clip(uiModel.toasterCloseConfig.viewConfig.shape.makeShape())
                    .background(uiModel.toasterCloseConfig.viewConfig)
                    .clickable {
                        // Closing from the icon sends the same action as tapping the skip label.
                        onAction(OnboardingAction.OnClose)
                    },
                imageConfig = icon,
            )

            MainContent(
                uiModel = uiModel,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .constrainAs(content) {
                        // Portrait tablets rely on the vertical bias instead of a fixed top margin
                        val topMargin =
                            if (orientation == Configuration.ORIENTATION_PORTRAIT && uiModel.isTablet) {
                                // A portrait tablet gets no top margin, so its position comes only
                                // from the vertical bias set below.
                                0.dp
                            } else {
                                // Phones in portrait start 101dp from the top; any device in
                                // landscape starts 10dp from the top.
                                if (orientation == Configuration.ORIENTATION_LANDSCAPE) 10.dp else 101.dp
                            }
                        top.linkTo(
                            anchor = parent.top,
                            margin = topMargin,
                        )
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // The content is linked to both the top and the bottom of the parent, so
                        // the bias splits the leftover height. For example, with 200dp free on a
                        // tablet, about 63dp goes above the content and 137dp below. On phones, a
                        // bias of 0 keeps the content at its top margin.
                        verticalBias = if (uiModel.isTablet) {
                            0.315f
                        } else {
                            0f
                        }
                    },
                onAction = onAction,
            )

            WelcomeOnboardingText(
                config = uiModel.skipConfig,
                modifier = Modifier
                    .constrainAs(skipTitle) {
                        // With the bias of 1 set below, the label hangs between the content and
                        // the parent bottom but is pushed down to 16dp above the bottom edge.
                        top.linkTo(content.bottom)
                        bottom.linkTo(
                            anchor = parent.bottom,
                            margin = 16.dp,
                        )
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        verticalBias = 1f
                    }
                    .clickable {
                        // The skip label sends the same action as the close icon.
                        onAction(OnboardingAction.OnClose)
                    },
            )
        },
    )
}

/**
 * Centers its children horizontally inside the modifier passed in from the constraint block, which
 * already carries the 16dp side padding.
 */
@Composable
fun MainContent(
    uiModel: WelcomeOnboardingScreenUiModel,
    onAction: (OnboardingAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val context = LocalContext.current
        val orientation = LocalConfiguration.current.orientation

        WelcomeOnboardingText(config = uiModel.titleConfig)

        // The padding applies on all four sides of the 106dp logo, so the logo takes up 138dp in
        // landscape and 170dp otherwise.
        val logoPadding by rememberUpdatedState(
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) 16.dp else 32.dp
        )
        LogoBase(
            Modifier
                .padding(logoPadding)
                .size(106.dp),
            uiModel.logoConfig,
        )

        WelcomeOnboardingText(config = uiModel.setDefaultViewConfig)

        Spacer(Modifier.size(8.dp))

        WelcomeOnboardingText(config = uiModel.howToPlayConfig)

        // Only portrait phones stretch the button row to full width. Tablets, and any device in
        // landscape, get a fixed 343dp row that is 40dp tall.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .height(40.dp)
                .then(
                    if (orientation != Configuration.ORIENTATION_LANDSCAPE && !uiModel.isTablet) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.width(343.dp)
                    }
                ),
        ) {
            // Both buttons use weight 1f, so they share the row width left after the 16dp spacer
            // equally; in a 343dp row each one is 163.5dp wide.
            BaseButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                config = uiModel.inClubConfig.config,
                onClick = {
                    val preference = uiModel.inClubConfig
                    onAction(OnboardingAction.OnPreferenceSelected(preference.key, preference.translationKey))
                },
            ) {
                BaseText(config = uiModel.inClubConfig.config.textConfig)
            }

            Spacer(Modifier.size(16.dp))

            // Sends this preference's own key and translation key, read from the model when the
            // button is clicked.
            BaseButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                config = uiModel.playOnAppConfig.config,
                onClick = {
                    val preference = uiModel.playOnAppConfig
                    onAction(OnboardingAction.OnPreferenceSelected(preference.key, preference.translationKey))
                },
            ) {
                BaseText(config = uiModel.playOnAppConfig.config.textConfig)
            }
        }

        // Closes the column with the text that follows the two preference buttons.
        WelcomeOnboardingText(config = uiModel.changeInSettingsConfig)
    }
}
