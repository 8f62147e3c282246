/*
 * Drives the deposit-limit dialog by building its whole UI model from a lobby style config and the
 * licensee's limit periods, then turning user actions into state updates and close events. The
 * eager uiState initializer forces the lazy _uiState, which forces uiConfig, so every required
 * style lookup runs at construction and a missing key throws there. Amount edits and period
 * choices update the StateFlow synchronously. Confirm and reject run repository calls in
 * viewModelScope and emit CloseEvent from a finally block whether or not the call succeeded. One
 * limit-period list feeds the dropdown items, the dropdown's initial text and the initial
 * currentLimitPeriod.
 */
package com.bralevo.unified.dialogs.deposit.limit

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.core.model.ui.config.deposit.limit.AmountFieldErrorState
import com.bralevo.core.model.ui.config.deposit.limit.DepositLimitRepository
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.regulation.usecase.common.TextFieldConfigUseCase
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.deposit.limit.DepositLimitAction.ConfirmLimitsAction
import com.bralevo.unified.dialogs.deposit.limit.DepositLimitAction.EditAmountAction
import com.bralevo.unified.dialogs.deposit.limit.DepositLimitAction.RejectAction
import com.bralevo.unified.dialogs.deposit.limit.DepositLimitAction.SelectTimePeriodAction
import com.bralevo.unified.dialogs.deposit.limit.DepositLimitUiModel.DropdownConfig
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.compose.toButtonConfig
import com.bralevo.unified.utils.compose.toImageConfig
import com.bralevo.unified.utils.compose.toRightIconImageConfig
import com.bralevo.unified.utils.compose.toTextConfig
import com.bralevo.unified.utils.compose.toTextLabelConfig
import com.bralevo.unified.utils.compose.toViewConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The application is used for AndroidViewModel and for building configs; middle supplies styles
 * and licensee settings, and repository validates amounts and records the confirm or decline.
 */
class DepositLimitViewModel(
    application: Application,
    private val middle: IMiddleLayer,
    private val repository: DepositLimitRepository,
) : AndroidViewModel(application) {

    /**
     * Resolved once, on first access. requireNotNull throws IllegalArgumentException if the popup
     * style is absent, and every other style lookup in this class goes through this object.
     */
    val uiConfig by lazy {
        requireNotNull(middle.repository.configs.lobbyCommon.getConfigStyle("screen_deposit_limits_popup:deposit_limits_popup"))
    }

    /**
     * Declared lazy, but the uiState initializer below forces it while the view model is
     * constructed, so each requireNotNull here fails at creation rather than on first collection.
     */
    private val _uiState: MutableStateFlow<DepositLimitUiModel> by lazy {
        // Built first because its period list also seeds currentLimitPeriod.
        val limitPeriod = requireNotNull(uiConfig.getStyleByKey(BUTTON_LIMIT_PERIOD)).toDropdownConfig(application)
        val amountInput = application.let { context ->
            TextFieldConfigUseCase(context).get(requireNotNull(uiConfig.getStyleByKey(TEXTFIELD_AMOUNT)))
        }
        // The initial state selects the first licensee period, or null if there are none, has no
        // amount, and keeps confirm disabled until an EditAmountAction passes every check.
        MutableStateFlow(
            DepositLimitUiModel(
                background = uiConfig.toViewConfig(
                    paddingValues = PaddingValues(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    )
                ),
                title = requireNotNull(uiConfig.getStyleByKey(LABEL_TITLE)).toTextLabelConfig(application),
                description = requireNotNull(uiConfig.getStyleByKey(LABEL_DESCRIPTION)).toTextLabelConfig(application),
                limitPeriodDescription = requireNotNull(uiConfig.getStyleByKey(LABEL_LIMIT_PERIOD_DESCRIPTION)).toTextLabelConfig(application),
                limitPeriod = limitPeriod,
                amountDescription = requireNotNull(uiConfig.getStyleByKey(LABEL_AMOUNT_DESCRIPTION)).toTextLabelConfig(application),
                amountFieldLeadingIcon = requireNotNull(uiConfig.getStyleByKey(LABEL_AMOUNT_LEADING)).toTextLabelConfig(application),
                amountField = amountInput,
                amountFieldErrorTrailingIcon = requireNotNull(uiConfig.getStyleByKey(IMAGEVIEW_AMOUNT_ERROR_TRAILING_ICON)).toImageConfig(application),
                amountError = requireNotNull(uiConfig.getStyleByKey(LABEL_AMOUNT_ERROR)).toTextLabelConfig(application),
                confirmButton = requireNotNull(uiConfig.getStyleByKey(BUTTON_CONFIRM)).toButtonConfig(application),
                decline = requireNotNull(uiConfig.getStyleByKey(LABEL_DECLINE)).toTextLabelConfig(application),
                currentLimitPeriod = limitPeriod.limitPeriods.firstOrNull(),
                depositAmount = null,
                confirmButtonEnabled = false,
            )
        )
    }
    /**
     * Read-only view; all writes go through _uiState in onAction.
     */
    val uiState: StateFlow<DepositLimitUiModel> = _uiState.asStateFlow()

    /**
     * With replay = 1 the latest event is kept, so a collector that subscribes after a confirm or
     * reject still receives the CloseEvent.
     */
    private val _events: MutableSharedFlow<DepositLimitEvent> = MutableSharedFlow(replay = 1)
    val events: SharedFlow<DepositLimitEvent> = _events.asSharedFlow()

    /**
     * SelectTimePeriodAction copies the chosen period's label text into the dropdown header and
     * stores the period, leaving confirmButtonEnabled as it was; EditAmountAction is delegated to
     * reduceStateOnEditAmountAction.
     */
    fun onAction(action: DepositLimitAction) {
        Logger.d("Processing action: $action")
        when (action) {
            is ConfirmLimitsAction -> viewModelScope.launch {
                // Failures are logged and swallowed; the dialog is closed either way.
                try {
                    // The inner try/finally emits the close event even when validation fails or
                    // the repository throws. The outer catch then logs the failure without
                    // rethrowing.
                    try {
                        // Both the period and the amount text are read from uiState when the
                        // coroutine runs.
                        val currentLimitPeriod = uiState.value.currentLimitPeriod
                        val text = uiState.value.amountInput.value.annotatedString.text
                        // Nothing is sent unless a period is selected and the repository accepts
                        // the text. For example, an empty licensee period list leaves
                        // currentLimitPeriod null, so the dialog only logs and closes.
                        if (currentLimitPeriod != null && repository.isAmountValid(text)) {
                            repository.confirmUpdatedDepositLimits(
                                text,
                                currentLimitPeriod.key
                            )
                        } else {
                            Logger.e("invalid amount input, aborting: ${uiState.value}")
                        }
                    } finally {
                        _events.emit(DepositLimitEvent.CloseEvent.INSTANCE)
                    }
                } catch (e: Throwable) {
                    // Cancellation gets an extra debug line but is otherwise handled like any
                    // other failure: logged and not rethrown, so the coroutine ends normally.
                    if (e is CancellationException) {
                        Logger.d("Cancellation of ${Thread.currentThread().stackTrace[2]}: $e")
                    }
                    Logger.e("Failed to confirm deposit limits! $action")
                }
            }
            is RejectAction -> viewModelScope.launch {
                // Uses the same close-regardless pattern as confirm: the decline is attempted,
                // then CloseEvent is emitted in the finally block.
                try {
                    try {
                        repository.declineDepositLimits()
                    } finally {
                        _events.emit(DepositLimitEvent.CloseEvent.INSTANCE)
                    }
                } catch (e: Throwable) {
                    if (e is CancellationException) {
                        Logger.d("Cancellation of ${Thread.currentThread().stackTrace[2]}: $e")
                    }
                    Logger.e("Failed to reject deposit limits! $action")
                }
            }

            is SelectTimePeriodAction -> _uiState.update { model ->
                model.copy(
                    limitPeriod = model.limitPeriod.copy(
                        textConfig = model.limitPeriod.textConfig.copy(
                            text = action.timePeriod.textLabel.textConfig.text
                        )
                    ),
                    currentLimitPeriod = action.timePeriod,
                )
            }

            is EditAmountAction -> _uiState.update { model ->
                reduceStateOnEditAmountAction(model, action)
            }
        }
    }

    /**
     * Runs inside _uiState.update, which may invoke it again if the state changes concurrently.
     */
    fun reduceStateOnEditAmountAction(
        model: DepositLimitUiModel,
        action: EditAmountAction
    ): DepositLimitUiModel {
        // A null result means the repository reported no range error for the entered text.
        val amountFieldErrorState: AmountFieldErrorState? =
            repository.reduceAmountValueToFieldErrorState(action.amount)
        // Example: "50" with a period selected and a null error state enables confirm. An empty
        // amount disables it whatever the repository returns, and so does BELOW_MINIMUM.
        return model.copy(
            amountError = when (amountFieldErrorState) {
                AmountFieldErrorState.BELOW_MINIMUM -> model.amountError.copyWithText(
                    text = repository.amountErrorBelowMinimumMessage
                )
                AmountFieldErrorState.ABOVE_MAXIMUM -> model.amountError.copyWithText(
                    text = repository.amountErrorAboveMaximumMessage
                )
                else -> model.amountError
            },
            confirmButtonEnabled = action.amount.isNotEmpty()
                    && model.currentLimitPeriod != null
                    && amountFieldErrorState == null,
            amountFieldErrorState = amountFieldErrorState
        )
    }

    /**
     * Written as a member extension so it can reach middle and uiConfig. The receiver Style
     * supplies the dropdown's own view, text and right-icon configs, while every item uses the
     * LABEL_LIMIT_PERIOD_ITEM style.
     */
    fun Style.toDropdownConfig(context: Context): DropdownConfig {
        // Builds one item per licensee limit period, in the same order. The label shows the name
        // passed through I18N.get, and key is what confirm later sends to the repository. With no
        // periods the item style is never looked up.
        val limitPeriods = middle.repository.configs.licenseeSettings.depositLimits.limitPeriods.map { limitPeriod ->
            val item = DepositLimitUiModel.LimitPeriodConfig(
                textLabel = requireNotNull(uiConfig.getStyleByKey(LABEL_LIMIT_PERIOD_ITEM))
                    .toTextLabelConfig(
                        context = context,
                        text = I18N.get(limitPeriod.name)
                    ),
                selectionIcon = requireNotNull(uiConfig.getStyleByKey(LABEL_LIMIT_PERIOD_ITEM)).toImageConfig(context),
                key = limitPeriod.key,
            )
            item
        }

        // The header text starts as the first item's text, matching the initial
        // currentLimitPeriod; with an empty list it is null.
        return DepositLimitUiModel.DropdownConfig(
            viewConfig = toViewConfig(),
            textConfig = toTextConfig(context = context, text = limitPeriods.firstOrNull()?.textLabel?.textConfig?.text),
            rightIconConfig = this.toRightIconImageConfig(context),
            limitPeriods = limitPeriods,
        )
    }

    /**
     * Keys looked up in uiConfig. Every one except LABEL_LIMIT_PERIOD_ITEM is required when the
     * view model is built; that one is required only when at least one limit period exists.
     */
    companion object {
        const val BUTTON_CONFIRM = "button:confirm"
        const val LABEL_DECLINE = "button:decline"

        const val TEXTFIELD_AMOUNT = "textfield:amount"

        const val IMAGEVIEW_AMOUNT_ERROR_TRAILING_ICON =
            "imageview:amount_error_trailing_icon"

        const val LABEL_LIMIT_PERIOD_ITEM = "label:limit_period_item"
        const val LABEL_TITLE = "label:title"
        const val LABEL_DESCRIPTION = "label:description"
        const val LABEL_LIMIT_PERIOD_DESCRIPTION = "label:limit_period_description"
        const val LABEL_AMOUNT_DESCRIPTION = "label:amount_description"
        const val LABEL_AMOUNT_LEADING = "label:amount_leading"
        const val LABEL_AMOUNT_ERROR = "label:amount_error"
        const val BUTTON_LIMIT_PERIOD = "button:limit_period"
    }
}
