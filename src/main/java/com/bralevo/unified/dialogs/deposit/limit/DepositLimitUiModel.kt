/*
 * Holds the Compose state for a deposit limit dialog: styling configs for each element, the period
 * dropdown, the user's current period and amount, and amount-field state. Most fields are fixed
 * values, but `amountInput` is a `MutableState`, so text edits change it in place, and `copy()`
 * shares that same state object.
 */
package com.bralevo.unified.dialogs.deposit.limit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextConfig
import com.bralevo.core.model.ui.config.TextFieldConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.core.model.ui.config.deposit.limit.AmountFieldErrorState

/**
 * A new empty `amountInput` state is created only when none is passed. The input length cap
 * defaults to 10.
 */
@Stable
data class DepositLimitUiModel(
    // Title
    val background: ViewConfig,
    val title: TextLabelConfig,

    // Description paragraph
    val description: TextLabelConfig,

    // Limit Period
    val limitPeriodDescription: TextLabelConfig,
    val limitPeriod: DropdownConfig,

    // Amount Input Field
    val amountDescription: TextLabelConfig,
    val amountFieldLeadingIcon: TextLabelConfig,
    val amountField: TextFieldConfig,

    // Footer
    val amountFieldErrorTrailingIcon: ImageConfig,
    val amountError: TextLabelConfig,
    val confirmButton: ButtonConfig,
    val decline: TextLabelConfig,

    // Current user value
    val currentLimitPeriod: LimitPeriodConfig?,
    val depositAmount: String?,

    // Internal UI fields
    val confirmButtonEnabled: Boolean,
    val amountInput: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val amountFieldErrorState: AmountFieldErrorState? = null,
    val maxAmountInputTextLength: Int = 10
) {
    /**
     * Only `limitPeriods` must be supplied; the styling configs default to their empty
     * constructors.
     */
    @Stable
    data class DropdownConfig(
        val viewConfig: ViewConfig = ViewConfig(),
        val textConfig: TextConfig = TextConfig(),
        val rightIconConfig: ImageConfig = ImageConfig(),
        val limitPeriods: List<LimitPeriodConfig>,
    )

    /**
     * Data-class equality compares label, icon and key together.
     */
    @Stable
    data class LimitPeriodConfig(
        val textLabel: TextLabelConfig,
        val selectionIcon: ImageConfig,
        val key: String,
    )

    /**
     * True whenever any error state is set, whatever its kind.
     */
    fun isAmountInputErrorState() = amountFieldErrorState != null
}
