/*
 * Compose building blocks for a deposit-limit dialog: a text label, an amount input field, and a
 * time-period dropdown, all styled from view configs in a DepositLimitUiModel. The amount field
 * and the dropdown report user choices only by calling the onAction callback with
 * DepositLimitAction values; the field also writes the filtered text back into config.amountInput
 * itself. Both prefetch their icon images once when first composed. The input field uses
 * filterAmountInput to clean typed text before it is length-checked and stored.
 */
package com.bralevo.unified.dialogs.deposit.limit

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.TextFieldBase
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.border
import com.bralevo.core.ui.common.height
import com.bralevo.core.ui.common.prefetchImage
import com.bralevo.core.ui.common.semantics
import com.bralevo.unified.utils.coroutines.launchCatching

/**
 * Draws a config-driven text label inside a Box, or nothing at all when the config marks the view
 * as invisible.
 */
@Composable
fun DepositLimitText(
    config: TextLabelConfig = TextLabelConfig(),
    alignment: Alignment = Alignment.Center,
    modifier: Modifier = Modifier,
) {
    if (config.viewConfig.isVisible) {
        // Modifiers apply in order: semantics, then background and height, then padding, so the
        // padding sits inside the background area.
        Box(
            modifier = modifier
                .semantics(viewConfig = config.viewConfig)
                .background(viewConfig = config.viewConfig)
                .height(viewConfig = config.viewConfig)
                .padding(paddingValues = config.viewConfig.paddingValues),
            contentAlignment = alignment,
        ) {
            BaseText(
                config = config.textConfig,
            )
        }
    }
}

/**
 * Amount entry field whose border, trailing icon and message below it switch to their error look
 * whenever config.isAmountInputErrorState() is true.
 */
@Composable
fun DepositLimitTextField(
    modifier: Modifier = Modifier,
    onAction: (DepositLimitAction) -> Unit,
    config: DepositLimitUiModel,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Prefetch the error icon images once
    LaunchedEffect(Unit) {
        // launchCatching on the remembered scope keeps a failed image prefetch from escaping the
        // effect; LaunchedEffect(Unit) runs this block only once while the field stays in the
        // composition.
        coroutineScope.launchCatching {
            // Each of the three icon URL variants is prefetched only if it is non-null.
            config.amountFieldErrorTrailingIcon.url?.let { prefetchImage(context, it) }
            config.amountFieldErrorTrailingIcon.urlSelected?.let { prefetchImage(context, it) }
            config.amountFieldErrorTrailingIcon.urlLandscape?.let { prefetchImage(context, it) }
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextFieldBase(
            state = config.amountInput,
            modifier = Modifier
                .semantics(config.amountField.viewConfig)
                .background(config.amountField.viewConfig)
                .border(
                    viewConfig = if (config.isAmountInputErrorState())
                        config.amountField.viewConfig.copy(border = config.amountField.viewConfig.borderError)
                    else
                        config.amountField.viewConfig
                )
                .fillMaxWidth()
                .height(config.amountField.viewConfig),
            config = config.amountField,
            options = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
            onValueChange = { value ->
                val textValue = filterAmountInput(value.annotatedString.text)
                if (textValue.length < config.maxAmountInputTextLength) {
                    // The action receives the filtered text before the field's own state is
                    // updated. When the filtered text is not shorter than
                    // maxAmountInputTextLength, neither step runs, so the field keeps its previous
                    // value. For example, with a limit of 10, a nine-character result is accepted
                    // and a ten-character one is dropped.
                    onAction(DepositLimitAction.EditAmountAction(textValue))
                    // Writes the filtered text back and puts the cursor at its end, because
                    // filtering can remove characters and the old selection might then point past
                    // the text.
                    config.amountInput.value = config.amountInput.value.copy(
                        text = textValue,
                        selection = TextRange(
                            textValue.length,
                            textValue.length
                        ))
                }
            },
            leadingIcon = if (config.amountInput.value.annotatedString.text.isNotEmpty()) {
                { BaseText(config = config.amountFieldLeadingIcon.textConfig) }
            } else null,
            trailingIcon = {
                if (config.isAmountInputErrorState()) {
                    // Shown only in the error state; otherwise the trailing slot stays empty.
                    IconBase(imageConfig = config.amountFieldErrorTrailingIcon)
                }
            },
        )

        // This 14dp slot is always laid out, even with no error, so the field's total height stays
        // the same when the message appears or disappears.
        Box(
            modifier = Modifier
                .padding(top = 2.dp)
                .height(14.dp),
            contentAlignment = Alignment.TopStart
        ) {
            if (config.isAmountInputErrorState()) {
                DepositLimitText(config.amountError)
            }
        }
    }
}

/**
 * Clickable period selector that opens a menu of config.limitPeriod.limitPeriods and marks the
 * entry whose key matches config.currentLimitPeriod.
 */
@Composable
fun Dropdown(
    config: DepositLimitUiModel,
    modifier: Modifier = Modifier,
    onAction: (DepositLimitAction) -> Unit,
) {
    val limitPeriod = config.limitPeriod
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Prefetch the dropdown icon images once
    LaunchedEffect(Unit) {
        coroutineScope.launchCatching {
            limitPeriod.rightIconConfig.url?.let { prefetchImage(context, it) }
            limitPeriod.rightIconConfig.urlSelected?.let { prefetchImage(context, it) }
            limitPeriod.rightIconConfig.urlLandscape?.let { prefetchImage(context, it) }
        }
    }
    // This early return comes after the prefetch effect, so icons are still prefetched when there
    // are no periods to show.
    if (limitPeriod.limitPeriods.isEmpty()) return
    // The open or closed state is local to this composable and is not part of the UI model.
    var expanded by remember { mutableStateOf(false) }
    // Rotates the chevron icon from 0 to 180 degrees over 300 ms when the menu opens, and back
    // when it closes.
    val rotationState by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "DropdownIconRotation"
    )

    Box(
        modifier = modifier
            .semantics(viewConfig = limitPeriod.viewConfig)
            .fillMaxWidth()
            .height(viewConfig = limitPeriod.viewConfig)
            .background(viewConfig = limitPeriod.viewConfig)
            .border(viewConfig = limitPeriod.viewConfig)
            .padding(horizontal = 12.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // Clicking only opens the menu. It closes through dismissal or an item click, and
                // the null indication means no ripple is drawn.
                expanded = true
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BaseText(
                config = limitPeriod.textConfig,
            )

            IconBase(
                imageConfig = limitPeriod.rightIconConfig,
                modifier = Modifier.rotate(rotationState)
            )
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier,
            offset = DpOffset(0.dp, 4.dp),
            containerColor = Color.White,
            shadowElevation = 3.dp,
        ) {
            // A key comparison decides the check icon, so when currentLimitPeriod is null no item
            // is marked.
            limitPeriod.limitPeriods.forEachIndexed { index, period ->
                DropdownMenuItem(
                    text = { BaseText(config = period.textLabel.textConfig) },
                    trailingIcon = {
                        if (period.key == config.currentLimitPeriod?.key) {
                            IconBase(imageConfig = period.selectionIcon)
                        }
                    },
                    onClick = {
                        onAction(DepositLimitAction.SelectTimePeriodAction(timePeriod = period))
                        expanded = false
                    }
                )
                // Dividers go only between items. With three periods, they follow indices 0 and 1
                // but not the last one.
                if (index < limitPeriod.limitPeriods.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Strips spaces, minus signs, commas and dots from both ends, then removes leading zeros.
 * Characters in the middle are kept. For example, "-0012.5" loses the leading '-' to become
 * "0012.5", and dropping the zeros gives "12.5". Input of "000" becomes an empty string.
 */
fun filterAmountInput(text: String): String {
    return text.trim(' ', '-', ',', '.').trimStart('0')
}
