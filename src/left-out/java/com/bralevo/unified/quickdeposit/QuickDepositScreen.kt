/*
 * Renders the quick deposit bottom sheet from a QuickDepositViewModel, which supplies all values,
 * styling configs and handlers, and adds a blocking progress overlay while a deposit runs. From
 * top to bottom the sheet holds a title row with a close button, an optional amount field with
 * suggestion chips, the payment method option, one row per dynamic input field, and two buttons
 * pinned below the scrolling list. Only two pieces of state are local: whether the amount field
 * has ever been focused, and the amount error text. Edits and amount validation go through
 * viewModel.fieldProvider, and validation returns an error string that is empty when the amount is
 * valid.
 */
package com.bralevo.unified.quickdeposit

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.ButtonBase
import com.bralevo.core.ui.common.SimpleBottomSheet
import com.bralevo.core.ui.common.TextFieldBase
import com.bralevo.core.ui.common.automationContext
import com.bralevo.core.ui.common.automationIndex
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.border
import com.bralevo.core.ui.common.height
import com.bralevo.core.ui.common.semantics
import com.bralevo.core.ui.common.sizeIn
import com.bralevo.core.ui.common.width
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.prefetchImage
import com.bralevo.unified.commons.localization.I18N
import kotlinx.coroutines.launch

/**
 * Automation tags for the screen, passed to automationContext, automationIndex and qdaIndex so UI
 * tests can find each element.
 */
const val AUTOMATION_CONTEXT = "quick_deposit_dialog"
const val AUTOMATION_INDEX_TITLE = "title"
const val AUTOMATION_INDEX_CLOSE = "close"
const val AUTOMATION_CONTEXT_SUGGESTIONS = "quick_deposit_suggestions"
/**
 * This and the error prefix below are joined with each field's fieldId, which gives every dynamic
 * field and its error text a tag of its own.
 */
const val AUTOMATION_INDEX_FIELD = "quick_deposit_field_"
const val AUTOMATION_INDEX_FIELD_ERROR = "quick_deposit_field_error_"
const val AUTOMATION_INDEX_PAYMENT = "quick_deposit_payment_method"
const val AUTOMATION_INDEX_DEPOSIT = "make_deposit"
const val AUTOMATION_INDEX_AMOUNT = "amount"
const val AUTOMATION_INDEX_AMOUNT_ERROR = "amount_error"
const val AUTOMATION_INDEX_WEB_DEPOSIT = "open_web_deposit_screen"

const val MAX_AMOUNT_LENGTH = 10
/**
 * Fallback when the payment method has no suggestions, so the suggestion row composes no chips.
 */
val DEFAULT_SUGGESTED_LIST: List<Int> = emptyList()

/**
 * Suppresses the lint warning for the MutableInteractionSource that the progress overlay creates
 * without remember.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun QuickDepositScreen(viewModel: QuickDepositViewModel) {
    // Attached to the amount field; on focus, bringIntoView scrolls the field into the visible
    // part of the LazyColumn.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Coroutines launched from this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // remember reads viewModel.showCVV only on the first composition and keeps that holder
    // afterwards, so the icon toggle below writes to it and both the CVV masking and the icon read
    // it.
    val showCVV = remember { viewModel.showCVV }
    // Becomes true on the first focus and is never reset here; it keeps a not-focused callback
    // from validating the amount before the user has ever entered the field.
    val isDepositAmountFocused = remember { mutableStateOf(false) }
    // An empty string means no error; a non-empty message drives the red border, the error text,
    // and serves as the text itself.
    val depositAmountError = remember { mutableStateOf("") }

    // Warm up the image cache for both CVV icon states
    scope.launch {
        // Each URL is optional, so a null one is skipped by let.
        viewModel.quickDepositUIConfig.cvvIconConfig.url?.let { prefetchImage(context, it) }
        viewModel.quickDepositUIConfig.cvvIconConfig.urlSelected?.let {
            prefetchImage(
                context,
                it
            )
        }
    }

    // The sheet and the overlay share this Box; the overlay is declared later, so it draws on top
    // of the sheet.
    Box(modifier = Modifier) {
        SimpleBottomSheet(
            viewConfig = viewModel.quickDepositUIConfig.backgroundColor,
            onClose = viewModel.onClose,
        ) {
            // The automation context set here covers every element in the sheet's column.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .automationContext(context = AUTOMATION_CONTEXT),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header row with the localized title on the start side and the close icon on the
                // end side.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .background(viewConfig = viewModel.quickDepositUIConfig.dialogConfig),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BaseText(
                        textConfig = viewModel.quickDepositUIConfig.titleConfig.textConfig.copy(
                            text = I18N.get(
                                "QUICK_DEPOSIT_SCREEN_TITLE"
                            )
                        ),
                        automationIndex = AUTOMATION_INDEX_TITLE
                    )
                    // A weighted spacer takes all free width and pushes the close box to the end
                    // edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // Uses the same viewModel.onClose handler as the sheet's own close action.
                    Box(
                        modifier = Modifier
                            .clickable { viewModel.onClose() }
                            .automationIndex(AUTOMATION_INDEX_CLOSE),
                        contentAlignment = Alignment.TopStart
                    ) {
                        IconBase(
                            iconConfig = viewModel.quickDepositUIConfig.closeConfig, modifier = Modifier
                                .size(32.dp)
                        )

                    }
                }
                // weight(1f) gives the list the height left between the header and the buttons, so
                // the buttons stay below it and only the list scrolls.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // A single item holds the amount section and the payment option; the items
                    // call further down adds one row per field after it.
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(viewConfig = viewModel.quickDepositUIConfig.dialogConfig),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The amount input, its error and its suggestions are composed only
                            // when the view model requires an amount.
                            if (viewModel.isDepositAmountRequired()) {
                                val depositAmountViewConfig =
                                    viewModel.quickDepositUIConfig.depositAmountTextConfig.viewConfig
                                // The wrapping Box applies semantics, size and border from the
                                // amount view config, so the field inside only fills it.
                                Box(
                                    modifier = Modifier
                                        .semantics(qdaViewConfig = depositAmountViewConfig)
                                        .width(viewConfig = depositAmountViewConfig)
                                        .height(viewConfig = depositAmountViewConfig)
                                        .sizeIn(viewConfig = depositAmountViewConfig)
                                        .border(
                                            borderConfig = if (depositAmountError.value.isNotEmpty()) {
                                                // While there is an error, the border comes from a
                                                // copy of the view config with borderConfig replaced
                                                // by borderError.
                                                depositAmountViewConfig.copy(borderConfig = depositAmountViewConfig.borderError)
                                            } else {
                                                depositAmountViewConfig
                                            }
                                        ),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The text config's viewConfig is replaced by a bare enabled
                                    // ViewConfig; size, border and semantics come from the Box,
                                    // and the background comes from this modifier.
                                    TextFieldBase(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .requiredHeight(40.dp)
                                            .background(viewConfig = depositAmountViewConfig)
                                            .bringIntoViewRequester(bringIntoViewRequester),
                                        textConfig = viewModel.quickDepositUIConfig.depositAmountTextConfig.copy(
                                            viewConfig = ViewConfig(viewEnabled = true),
                                        ),
                                        value = viewModel.fieldProvider.currentAmount,
                                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                                        leadingIconNativeContent = {
                                            val leadingIcon =
                                                viewModel.quickDepositUIConfig.depositAmountTextConfig.placeholderConfig.copy(
                                                    text = viewModel.currencySign
                                                )
                                            BaseText(textConfig = leadingIcon)
                                        },
                                        onValueChange = { viewModel.fieldProvider.onDepositInputUpdate(it) },
                                        placeholder = {
                                            BaseText(textConfig = viewModel.quickDepositUIConfig.depositAmountTextConfig.placeholderConfig)
                                        },
                                        onFocusChanged = { newState ->
                                            if (newState.isFocused) {
                                                // bringIntoView suspends, so it runs in the screen's
                                                // scope instead of inside the callback.
                                                scope.launch { bringIntoViewRequester.bringIntoView() }
                                                // Focusing clears any earlier error, so the red
                                                // border and message go away while the user edits.
                                                depositAmountError.value = ""
                                                // From now on a loss of focus validates the amount.
                                                isDepositAmountFocused.value = true
                                            } else if (isDepositAmountFocused.value) {
                                                // A loss of focus after a real focus stores
                                                // validateAmount's result; an empty string hides the
                                                // error again.
                                                depositAmountError.value =
                                                    viewModel.fieldProvider.validateAmount()
                                            }
                                        },
                                        automationIndex = AUTOMATION_INDEX_AMOUNT
                                    )
                                }
                                // The error text sits under the bordered field, offset 12dp to
                                // line up with the field's content.
                                if (depositAmountError.value.isNotEmpty()) {
                                    BaseText(
                                        modifier = Modifier.padding(
                                            start = 12.dp,
                                            top = 4.dp
                                        ),
                                        textConfig = viewModel.quickDepositUIConfig.errorConfig.textConfig,
                                        text = depositAmountError,
                                        automationIndex = AUTOMATION_INDEX_AMOUNT_ERROR,
                                    )
                                }
                                Spacer(modifier = Modifier.height(12.dp))

                                // A horizontally scrolling row of chips with preset amounts, each
                                // with its own automation context.
                                LazyRow(modifier = Modifier.automationContext(context = AUTOMATION_CONTEXT_SUGGESTIONS)) {
                                    // Each suggestion's value is turned into a BigInteger; if
                                    // suggested or its suggestion list is null, the empty default
                                    // is used.
                                    val list =
                                        viewModel.paymentMethod.suggested?.suggestion?.map { it.value.toBigInteger() }
                                            ?: DEFAULT_SUGGESTED_LIST
                                    // Each chip's label is the localized amount pattern filled
                                    // with the amount's decimal string, so an amount of 50 passes
                                    // "50".
                                    items(list) { amount ->
                                        QuickDepositSuggestion(
                                            I18N.get(
                                                ApiKeys.QUICK_DEPOSIT_SUGGESTION_AMOUNT_PATTERN,
                                                amount.toString()
                                            ),
                                            modifier = Modifier
                                                .padding(start = 8.dp, top = 8.dp)
                                                .border(
                                                    borderConfig = viewModel.quickDepositUIConfig.suggestedCardButton.viewConfig.borderConfig?.orDefault(
                                                        DEFAULT_BORDER_CONFIG
                                                    ) ?: DEFAULT_BORDER_CONFIG
                                                )
                                                .background(viewConfig = viewModel.quickDepositUIConfig.suggestedCardButton.viewConfig)
                                                .clickable {
                                                    // A tap writes the chip's amount into the field
                                                    // provider as a string, which replaces the current
                                                    // input.
                                                    viewModel.fieldProvider.onAmountChanged(
                                                        amount.toString()
                                                    )
                                                    // Validation runs after onAmountChanged, so it
                                                    // checks the chip's amount, and the error shows even
                                                    // though the field never lost focus.
                                                    scope.launch {
                                                        depositAmountError.value =
                                                            viewModel.fieldProvider.validateAmount()
                                                    }
                                                },
                                            textConfig = viewModel.quickDepositUIConfig.suggestedCardButton.textConfig,
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                            // Shown whether or not an amount is required. paymentAccount must be
                            // non-null here, or !! throws. The button is enabled only when there
                            // are at least two account and method pairs to choose from.
                            PaymentMethodOption(
                                paymentMethodConfig = viewModel.paymentMethod,
                                paymentAccountConfig = viewModel.paymentAccount!!,
                                config = viewModel.quickDepositUIConfig.currentPaymentMethodConfig,
                                paymentsLogoMapping = viewModel.paymentsLogoMapping,
                                onPaymentAccountClicked = viewModel.onPaymentAccountClicked,
                                isButtonEnabled = viewModel.availableAccountMethodsPairs.size>1,
                                automationIndex = AUTOMATION_INDEX_PAYMENT
                            )
                            // Space between the payment option and the first dynamic field row.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                    // One row per filtered field from the field provider; a changed filteredFields
                    // list changes which rows are shown.
                    items(viewModel.fieldProvider.filteredFields) { currentField ->
                        @Composable
                        fun transitionAnimatable(): Animatable<Color, AnimationVector4D> {
                            // Gives the field a focus border colour animatable from the dialog
                            // config, created in the item's composition.
                            return hiddenStateAnimatable(viewModel.quickDepositUIConfig.dialogConfig)
                        }

                        // The field's position in the filtered list picks its IME action and is
                        // passed to the end-icon click handler.
                        val index = viewModel.fieldProvider.filteredFields.indexOf(currentField)
                        // The row pairs the labeled field with the CVV visibility icon when the
                        // field is a CVV.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.background(viewConfig = viewModel.quickDepositUIConfig.dialogConfig)
                        ) {
                            // Labels, styles and max length come from labeledTextField by fieldId;
                            // onValueChange passes the new input as index and the field's current
                            // value as currentIndex. An index past the end of imeActions falls
                            // back to ImeAction.Default. The field gets start and top padding only
                            // when it is the only field in the list.
                            FLTextFieldLabeledError(
                                label = currentField.context.label,
                                value = currentField.value,
                                onValueChange = {
                                    viewModel.fieldProvider.onFLTextFieldValueChange(
                                        index = it,
                                        currentIndex = currentField.value
                                    )
                                },
                                qdaIndexError = AUTOMATION_INDEX_FIELD_ERROR + currentField.fieldId,
                                error = currentField.context.error.value,
                                viewConfig = viewModel.quickDepositUIConfig.labeledTextField[currentField.fieldId].viewConfig,
                                imeAction = viewModel.imeActions.getOrElse(index = index) { ImeAction.Default },
                                labelTextStyle = viewModel.quickDepositUIConfig.labeledTextField[currentField.fieldId].labelConfig.textConfig,
                                errorTextStyle = viewModel.quickDepositUIConfig.labeledTextField[currentField.fieldId].errorConfig.textConfig,
                                textStyle = viewModel.quickDepositUIConfig.labeledTextField[currentField.fieldId].textFieldConfig.textConfig?.orDefault(),
                                length = viewModel.quickDepositUIConfig.labeledTextField[currentField.fieldId].textFieldConfig.textConfig.maxLength,
                                drawableIconStart = currentField.context.drawableIconStart.value,
                                drawableIconEnd = currentField.context.drawableIconEnd.value,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = viewModel.quickDepositUIConfig.labeledTextField[currentField.fieldId].textFieldConfig.textConfig.keyboardType,
                                    capitalization = currentField.capitalization,
                                    autoCorrect = false
                                ),
                                onDrawableIconEndClicked = {
                                    viewModel.onFLTextFieldDrawableIconEndClicked(
                                        index = index,
                                        currentIndex = currentField.value
                                    )
                                },
                                labelTextSelectedStyle = viewModel.quickDepositUIConfig.labeledTextField[currentField.fieldId].selectedLabelConfig.textConfig,
                                modifier = if (viewModel.fieldProvider.filteredFields.size == 1) Modifier.padding(
                                    start = 12.dp,
                                    top = 4.dp
                                ) else Modifier,
                                drawableStartClickable = false,
                                passwordHidden = if (currentField.isCVV) {
                                    // CVV masking follows the shared showCVV state, inverted, and
                                    // enablePasswordHiding is false for CVV, so the separate icon
                                    // below is the only toggle.
                                    !showCVV.value
                                } else {
                                    // A non-CVV field keeps its own hidden state, which it toggles
                                    // through its built-in password hiding.
                                    currentField.passwordHidden.value
                                },
                                enablePasswordHiding = !currentField.isCVV,
                                showMaxLengthCounter = viewModel.quickDepositUIConfig.depositAmountTextConfig.showMaxLengthCounter,
                                leadingFocusBorderColor = transitionAnimatable(),
                                inputEnabled = currentField.inputEnabled,
                                automationIndex = AUTOMATION_INDEX_FIELD + currentField.fieldId
                            )
                            if (currentField.isCVV) {
                                // Horizontal gap between the CVV field and its visibility icon,
                                // taken from a dimension resource.
                                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.common_default_spacer_width)))
                                val iconState = if (showCVV.value) {
                                    viewModel.quickDepositUIConfig.cvvIconConfig.copy(
                                        drawableRes = viewModel.quickDepositUIConfig.cvvIconConfig.drawableRes
                                    )
                                } else {
                                    viewModel.quickDepositUIConfig.cvvIconConfig.copy(
                                        drawableRes = viewModel.quickDepositUIConfig.cvvIconConfig.drawableRes
                                    )
                                }
                                // A fixed 32dp touch target with padding around the 16dp icon.
                                Box(
                                    modifier = Modifier
                                        .clickable(enabled = true) {
                                            // Flipping the shared state recomposes both the CVV
                                            // field's masking and this icon.
                                            showCVV.value = !showCVV.value
                                        }
                                        .requiredSize(32.dp)
                                        .padding(
                                            vertical = 8.dp,
                                            horizontal = dimensionResource(id = R.dimen.dualFactorAuthLabeledFieldsIconHorizontalPadding)
                                        )
                                ) {
                                    // The icon is clipped to a circle so the ripple and background
                                    // stay round, and it gets its own automation tag.
                                    iconState.IconComposable(
                                        Modifier
                                            .clip(
                                                shape = CircleShape
                                            )
                                            .rippleBackgroundBounded(iconState.viewConfig)
                                            .semantics(
                                                iconState.viewConfig,
                                                AutoTestInfo.Context(true),
                                                AutoTestInfo("drawable_checkbox")
                                            )
                                            .background(viewConfig = iconState.viewConfig)
                                            .padding(iconState.viewConfig.padding.orDefault())
                                            .requiredSize(16.dp)
                                    )
                                }
                            }
                        }
                    }
                }
                // Small gap between the scrolling list and the pinned buttons.
                Spacer(modifier = Modifier.height(4.dp))
                // onDepositClick runs first, then the amount is validated, so a missing or invalid
                // amount shows its error even if the field was never focused.
                ButtonBase(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    buttonConfig = viewModel.quickDepositUIConfig.makeDepositButton,
                    onClick = {
                        viewModel.onDepositClick()
                        depositAmountError.value = viewModel.fieldProvider.validateAmount()
                    },
                    qdaIndex = AUTOMATION_INDEX_DEPOSIT,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Passes the view model's handler straight through to open the deposit screen in a
                // web view.
                ButtonBase(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    buttonConfig = viewModel.quickDepositUIConfig.openDepositButton,
                    onClick = viewModel.onOpenDepositScreen,
                    qdaIndex = AUTOMATION_INDEX_WEB_DEPOSIT,
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
        // The overlay exists only while isDepositInProgress is true; its background colour and
        // progress colour come from progressViewConfig.
        if (viewModel.isDepositInProgress.value) {
            // Full-screen overlay that swallows clicks while the deposit is running
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .indication(
                        interactionSource = MutableInteractionSource(),
                        indication = null
                    )
                    .clickable(onClick = {})
                    .background(color = viewModel.quickDepositUIConfig.progressViewConfig.backgroundColor),
                contentAlignment = Alignment.Center
            ) {
                // A processing label centered above the spinner, 24dp apart.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {

                    BaseText(textConfig = viewModel.quickDepositUIConfig.processing.textConfig)
                    Spacer(modifier = Modifier.height(24.dp))
                    // Indeterminate spinner with a 4dp stroke in the configured progress colour.
                    CircularProgressIndicator(
                        color = viewModel.quickDepositUIConfig.progressViewConfig.progressColor,
                        strokeWidth = 4.dp
                    )
                }
            }
        }
    }
}
