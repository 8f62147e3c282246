/*
 * Renders the address and contact edit form of the reverification prompt as a scrolling,
 * bottom-aligned card built entirely from a ReverificationDetailsEditConfig. All displayed content
 * comes from the config, and all user events leave through onAction, so this composable keeps no
 * state of its own beyond its scroll position. The back icon emits OnBackClicked and every text
 * field receives the same onAction. The update button emits OnUpdateDetailsClicked only while
 * buttonUpdateActive is true.
 */
package com.bralevo.unified.reverification.prompt.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.background
import com.bralevo.unified.reverification.prompt.ReverificationPromptAction
import com.bralevo.unified.reverification.prompt.api.ReverificationDetailsEditConfig

@Composable
internal fun ContactDetailsEditScreen(
    config: ReverificationDetailsEditConfig,
    onAction: (ReverificationPromptAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Insets are applied before verticalScroll, so the scrolling viewport ends above the keyboard
    // and below the status bar. Clip, background and padding come after
    // wrapContentHeight(Alignment.Bottom), so the config's shape and colour cover only the card.
    // When the incoming modifier forces a minimum height, the card sits at the bottom of that
    // space and scrolls once it grows taller.
    Column(
        modifier = modifier
            .imePadding()
            .windowInsetsPadding(WindowInsets.statusBars)
            .verticalScroll(rememberScrollState())
            .wrapContentHeight(Alignment.Bottom)
            .clip(config.background.shape.makeShape())
            .background(config.background)
            .padding(config.background.paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Align.Start overrides the column's centring, so only the header row is left-aligned.
        Row(
            modifier = Modifier.align(Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Only the 24dp icon is clickable; tapping the title does nothing.
            IconBase(
                imageConfig = config.backIcon,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onAction(ReverificationPromptAction.OnBackClicked) },
            )
            Spacer(modifier = Modifier.size(8.dp))
            ReverificationText(text = config.title)
        }


        Spacer(modifier = Modifier.size(16.dp))

        // Fields appear in this fixed order, each with a Next key until the mobile number, which
        // shows Done.
        ReverificationTextField(
            config = config.houseNumber,
            onAction = onAction,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        ReverificationTextField(
            config = config.street,
            onAction = onAction,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        ReverificationTextField(
            config = config.county,
            onAction = onAction,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        ReverificationTextField(
            config = config.town,
            onAction = onAction,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        ReverificationTextField(
            config = config.postcode,
            onAction = onAction,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        // The Email keyboard type only changes the soft keyboard layout; it does not validate
        // input here.
        ReverificationTextField(
            config = config.email,
            onAction = onAction,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
        )
        ReverificationTextField(
            config = config.mobileNumber,
            onAction = onAction,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)

        )


        Spacer(modifier = Modifier.size(8.dp))
        // The enabled state comes straight from buttonUpdateActive, so the caller decides when an
        // update may be sent. The label is drawn from the button's own text config.
        BaseButton(
            modifier = Modifier
                .fillMaxWidth(),
            config = config.buttonUpdate,
            enabled = config.buttonUpdateActive,
            onClick = { onAction(ReverificationPromptAction.OnUpdateDetailsClicked) }
        ) {
            BaseText(config = config.buttonUpdate.textConfig)
        }


        // The trailing spacer adds 8dp below the button, inside the card's padding.
        Spacer(modifier = Modifier.size(8.dp))

    }
}
