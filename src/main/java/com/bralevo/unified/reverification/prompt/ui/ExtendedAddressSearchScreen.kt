/*
 * Renders an address-search sheet from a config: a header row with a back icon and a title, then a
 * body that shows either an animation when there are no address items or the list of results.
 * Size, shape, background and padding all come from the config. The back click and any action
 * raised by the result list are passed out through onAction.
 */
package com.bralevo.unified.reverification.prompt.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.LottieAnimationBase
import com.bralevo.core.ui.common.background
import com.bralevo.unified.reverification.prompt.ReverificationPromptAction
import com.bralevo.unified.reverification.prompt.api.ReverificationExtendedAddressSearchConfig

@Composable
fun ExtendedAddressSearchScreen(
    config: ReverificationExtendedAddressSearchConfig,
    onAction: (ReverificationPromptAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The sheet height is 80% of the maximum height available, so a 1000dp maximum gives 800dp,
    // kept at the bottom of the offered space. Clipping happens before the background so the fill
    // follows the config shape. Padding comes last so it sits inside the painted area.
    Column(
        modifier = modifier
            .wrapContentHeight(Alignment.Bottom)
            .fillMaxHeight(0.8f)
            .clip(config.background.shape.makeShape())
            .background(config.background)
            .padding(config.background.paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            IconBase(
                config.backIcon,
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // The screen only reports the back click; the caller decides what going
                        // back means.
                        onAction(ReverificationPromptAction.OnBackClicked)
                    },
            )

            Spacer(modifier = Modifier.size(16.dp))

            ReverificationText(text = config.title)
        }

        Spacer(modifier = Modifier.size(16.dp))

        // Weight 1f gives the body all the height left after the header and the spacer.
        AnimatedContent(
            targetState = config.addressItems,
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            label = "ExtendedAddressSearchScreenAnimatedContent",
            // Content only animates when the list switches between empty and non-empty
            contentKey = { items -> if (items.isEmpty()) 1 else 2 },
        ) { items ->
            if (items.isEmpty()) {
                // Shown only when there are no address items.
                LottieAnimationBase(
                    animationPath = NO_ANIMATION,
                )
            } else {
                AddressSearchResultContent(
                    addressItems = config.addressItems,
                    modifier = Modifier.wrapContentHeight(Alignment.Top),
                    onAction = onAction,
                )
            }
        }
    }
}

/**
 * Used as the animation path for the no-results case.
 */
const val NO_ANIMATION = ""
