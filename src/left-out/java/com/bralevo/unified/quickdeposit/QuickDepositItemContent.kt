/*
 * Renders one row of the quick deposit form inside a lazy list. The list calls the instance with
 * an index, and it looks up that field and draws a bordered text field with an optional error line
 * beneath it. A field keyed "cvv2" gets a masked numeric input whose masking follows the shared
 * showCvv state. Every other field gets the regular text field style, and the "promocode" field is
 * drawn only when the view model reports it enabled. All styling, handlers and the promo code
 * check come from the view model, and the one wasFocused state is handed to the focus handler of
 * every row.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.border
import com.bralevo.core.ui.common.height as customHeight
import com.bralevo.core.ui.common.semantics
import com.bralevo.core.ui.common.sizeIn
import com.bralevo.core.ui.common.width as customWidth
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.TextFieldBase

/**
 * Implements the item content lambda of a lazy list, so an instance can be passed wherever a
 * LazyItemScope.(Int) -> Unit is expected. items must hold every index the list will request,
 * because no bounds check is made here.
 */
internal class QuickDepositItemContent(
    private val items: List<QuickDepositField>,
    private val viewModel: QuickDepositViewModel,
    private val showCvv: MutableState<Boolean>,
    private val wasFocused: MutableState<Boolean>
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The LazyItemScope receiver arrives as the first parameter and is never used; only the index
     * decides which field is drawn.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        // Remembered with no keys, so the errorText object read on the first composition of this
        // slot is reused on later recompositions. Its value drives both the border choice and the
        // error line below the field.
        val errorTextState = remember { item.errorText }

        // This is an exact string match on "cvv2"; any other key falls through to the regular
        // branch below.
        if (item.key == "cvv2") {
            // The CVV box takes its size, semantics and border from the deposit amount text
            // config, not from the regular field config used in the other branch.
            val viewConfig = viewModel.quickDepositUIConfig.depositAmountTextConfig.viewConfig
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Box(
                    modifier = Modifier
                        .semantics(viewConfig)
                        .customWidth(viewConfig)
                        .customHeight(viewConfig)
                        .sizeIn(viewConfig)
                        .border(
                            if (errorTextState.value.isNotEmpty()) {
                                // Any non-empty error text swaps the normal border for borderError
                                // and keeps the rest of viewConfig unchanged.
                                viewConfig.copy(border = viewConfig.borderError)
                            } else {
                                viewConfig
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The CVV field uses cvvConfig but borrows the regular field's placeholder
                    // style, replacing only its text with the item's hint. Its background is held
                    // at a fixed 40dp height.
                    TextFieldBase(
                        config =
                            viewModel.quickDepositUIConfig.cvvConfig.copy(
                                placeholder =
                                    viewModel.quickDepositUIConfig.regularTextFieldConfig.placeholderConfig
                                        .copy(text = item.hintText)
                                    ),
                        backgroundModifier =
                            Modifier
                                .fillMaxWidth()
                                .requiredHeight(40.dp)
                                .background(
                                    viewModel.quickDepositUIConfig.regularTextFieldConfig.viewConfig
                                ),
                        value = item.value,
                        visualTransformation = if (showCvv.value) {
                            // With showCvv true the digits show as typed; otherwise each character
                            // is masked.
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        },
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword
                            ),
                        trailingIcon = cvvTrailingIcon(showCvv, viewModel),
                        onFocusChange =
                            remember(viewModel) {
                                // Keyed on viewModel only, so this handler keeps the wasFocused
                                // and errorTextState it captured until the view model instance
                                // changes.
                                cvvFocusHandler(viewModel, wasFocused, errorTextState)
                            },
                        testTag = "quick_deposit_field_${item.key}",
                        onValueChange = remember(item) { cvvChangeHandler(item) }
                    )
                }
                // The error line appears only while the error text is non-empty, placed 12dp in
                // from the start and 4dp below the field.
                if (errorTextState.value.isNotEmpty()) {
                    // Test tags embed the key, so the CVV error line is tagged
                    // quick_deposit_field_error_cvv2.
                    BaseText(
                        modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                        config =
                            viewModel.quickDepositUIConfig.errorConfig.textConfig.copy(
                                text = errorTextState.value
                            ),
                        testTag = "quick_deposit_field_error_${item.key}"
                    )
                }
            }
        } else if (item.key != "promocode" ||
            viewModel.isPromoCodeEnabledByConfig()
        ) {
            // The promo code field is only shown when enabled by config
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Regular fields take their box styling from regularTextFieldConfig, which also
                // supplies the text field config, the placeholder style and the background.
                val viewConfig = viewModel.quickDepositUIConfig.regularTextFieldConfig.viewConfig
                Box(
                    modifier = Modifier
                        .semantics(viewConfig)
                        .customWidth(viewConfig)
                        .customHeight(viewConfig)
                        .sizeIn(viewConfig)
                        .border(
                            if (errorTextState.value.isNotEmpty()) {
                                viewConfig.copy(border = viewConfig.borderError)
                            } else {
                                viewConfig
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // No visual transformation, keyboard options or trailing icon are passed, so
                    // TextFieldBase uses whatever it applies when they are omitted. onValueChange
                    // is keyed on both item and viewModel, so a change to either one rebuilds it.
                    TextFieldBase(
                        config =
                            viewModel.quickDepositUIConfig.regularTextFieldConfig.copy(
                                placeholder =
                                    viewModel.quickDepositUIConfig.regularTextFieldConfig.placeholderConfig
                                        .copy(text = item.hintText)
                            ),
                        backgroundModifier =
                            Modifier
                                .fillMaxWidth()
                                .requiredHeight(40.dp)
                                .background(
                                    viewModel.quickDepositUIConfig.regularTextFieldConfig.viewConfig
                                ),
                        value = item.value,
                        onFocusChange =
                            remember(viewModel) {
                                // Built once per viewModel, like the CVV focus handler, and it
                                // receives the same wasFocused state shared by all rows.
                                fieldFocusHandler(viewModel, wasFocused, errorTextState)
                            },
                        testTag = "quick_deposit_field_${item.key}",
                        onValueChange = remember(item, viewModel) { fieldChangeHandler(item, viewModel) }
                    )
                }
                if (errorTextState.value.isNotEmpty()) {
                    BaseText(
                        modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                        config =
                            viewModel.quickDepositUIConfig.errorConfig.textConfig.copy(
                                text = errorTextState.value
                            ),
                        testTag = "quick_deposit_field_error_${item.key}"
                    )
                }
            }
        }
        // Emitted for every index, so a promo code row hidden by config still leaves a 12dp gap.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
