/*
 * Shows a fixed-width prompt card that lists the user's contact details and offers three choices:
 * confirm, dismiss, or update. Every text, style, shape and padding value comes from
 * ReverificationContactDetailsConfig. The screen keeps no state of its own and reports each tap
 * through onAction as a ReverificationPromptAction, so the caller decides what happens next.
 */
package com.bralevo.unified.reverification.prompt.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.background
import com.bralevo.unified.commons.R
import com.bralevo.unified.reverification.prompt.ReverificationPromptAction
import com.bralevo.unified.reverification.prompt.api.ReverificationContactDetailsConfig

@Composable
internal fun ContactDetailsScreen(
    config: ReverificationContactDetailsConfig,
    onAction: (ReverificationPromptAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // The wrapper Box gets a fresh Modifier while the caller's modifier goes to the Column, so any
    // size or position the caller passes applies to the card itself.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier,
    ) {
        // Modifier order matters: clip comes before background so the fill is cut to the
        // configured shape, and padding comes last so it insets the content inside that filled
        // shape. The width stays between 320 and 340 dp on any screen.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
            modifier = modifier
                .wrapContentHeight()
                .sizeIn(minWidth = 320.dp, maxWidth = 340.dp)
                .clip(config.background.shape.makeShape())
                .background(config.background)
                .padding(config.background.paddingValues),
        ) {
            ReverificationText(
                text = config.title,
                modifier = Modifier.fillMaxWidth()
            )
            // Spacer heights are read from dimension resources and converted to dp through the
            // current context.
            Spacer(modifier = Modifier.size(context.dimenResToDp(R.dimen.phone_8dp_h)))
            ContactDetails(config.detailsUserInfoList, details = config.details)
            Spacer(modifier = Modifier.size(context.dimenResToDp(R.dimen.phone_16dp_h)))
            // The two buttons differ only in their config and in the action they emit:
            // OnYepClicked here and OnNotNowClicked below.
            BaseButton(
                config = config.buttonYep,
                onClick = {
                    onAction(ReverificationPromptAction.OnYepClicked)
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                BaseText(
                    config = config.buttonYep.textConfig,
                )
            }
            Spacer(modifier = Modifier.size(context.dimenResToDp(R.dimen.phone_8dp_h)))
            BaseButton(
                config = config.buttonNotNow,
                onClick = {
                    onAction(ReverificationPromptAction.OnNotNowClicked)
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                BaseText(
                    config = config.buttonNotNow.textConfig,
                )
            }
            Spacer(modifier = Modifier.size(context.dimenResToDp(R.dimen.phone_8dp_h)))

            // fillMaxWidth comes before clickable, so the tap area for OnPleaseUpdateClicked spans
            // the full card width, not just the text.
            ReverificationText(
                text = config.pleaseUpdate,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onAction(ReverificationPromptAction.OnPleaseUpdateClicked)
                    }
            )
        }
    }
}
