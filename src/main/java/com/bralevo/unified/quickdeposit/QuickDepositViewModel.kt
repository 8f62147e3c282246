/*
 * Holds the state and actions of the quick deposit flow. From the quick deposit API and configs it
 * picks the preselected account, resolves its payment method and builds the input field provider.
 * Screens react to navigation actions sent through a shared flow that replays the last one. An
 * account choice is staged by onPaymentAccountClicked and committed by confirmPaymentMethodClick,
 * which rebuilds the field provider. onDepositClick validates the fields and sends the deposit,
 * recording a redirect URL or error code and message before it emits the next action.
 * alertAccepted resubmits once the user accepts a fee or owner-confirmation alert.
 */
package com.bralevo.unified.quickdeposit

import com.bralevo.ums.common.types.payments.pojo.SpecificParams
import com.bralevo.unified.quickdeposit.adapter.BigIntegerAdapter
import com.squareup.moshi.Moshi
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import com.bralevo.middle.ums.message.PaymentDepositRedirectResponse
import com.bralevo.regulation.usecase.deposit.GetPaymentMethodDialogConfigUseCase
import com.bralevo.regulation.usecase.deposit.GetQuickDepositDialogConfigUseCase
import com.bralevo.ums.common.types.payments.pojo.Account
import com.bralevo.ums.common.types.payments.pojo.Method
import com.bralevo.ums.gateway.payments.messages.WEBAPI_DepositErrorResponse
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.quickdeposit.model.PaymentMethodScreenUiModel
import com.bralevo.unified.quickdeposit.model.QuickDepositScreenUIModel
import com.bralevo.unified.utils.ApiCallErrorResponseException
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class QuickDepositViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A replay of 1 keeps the last action in replayCache, and onPaymentAccountClicked reads it to
     * tell whether the quick deposit screen is the current one.
     */
    private val _navigationActionFlow = MutableSharedFlow<QuickDepositNavigationAction>(1)
    val navigationActionFlow = _navigationActionFlow.asSharedFlow()

    val middleLayer = (application as LobbyApplication).middleLayer
    private val quickDepositApi = middleLayer.quickDepositApi
    private val getQuickDepositDialogConfigUseCase: GetQuickDepositDialogConfigUseCase by lazy {
        GetQuickDepositDialogConfigUseCase(
            middleLayer.repository.configs,
            application
        )
    }
    /**
     * Built on first access, not when the view model is created.
     */
    val quickDepositUIConfig: QuickDepositScreenUIModel by lazy { getQuickDepositDialogConfigUseCase.get() }

    private val getPaymentMethodDialogConfigUseCase: GetPaymentMethodDialogConfigUseCase by lazy {
        GetPaymentMethodDialogConfigUseCase(
            middleLayer.repository.configs,
            application
        )
    }
    val paymentMethodsUIConfig: PaymentMethodScreenUiModel by lazy { getPaymentMethodDialogConfigUseCase.get() }

    val paymentsLogoMapping =
        middleLayer.repository.configs.currencyConfig.paymentsLogoMapping

    var alertAccepted = false
    /**
     * Holds the code of the last failed deposit, and is cleared after a success; alertAccepted()
     * compares it with the companion codes to decide whether to resubmit.
     */
    var errorCode: String = ""
    var errorMessage: String = ""
    var redirectUrl: String = ""
    var isDepositInProgress = mutableStateOf(false)
    var showCVV = mutableStateOf(false)

    /**
     * Its initial value is paymentAccount as it is at first access. It holds the staged choice
     * until confirmPaymentMethodClick copies it back.
     */
    val paymentAccountSelected by lazy { mutableStateOf(paymentAccount) }

    val isPromoCodeEnabledByConfig by lazy {
        middleLayer.repository.configs.licenseeSettings.quickDeposit.enabledPromo
    }

    val currencyId = middleLayer.repository.userInfo.balanceInfo.currencyId
    val currencySign = middleLayer.repository.configs.currencyConfig.getCurrencySign(currencyId)

    val moneyFormatter = { value: Long -> middleLayer.userService.formatMoney(value) }

    /**
     * payments and availableMethods are read once, at construction; availableAccountMethodsPairs
     * and getPaymentMethod call getPayments() again and see its current result.
     */
    val payments = quickDepositApi.getPayments()
    val availableMethods = quickDepositApi.getAccountPaymentMethods()
    /**
     * Parsed deposit times become epoch millis. An account without lastDepositTime ranks as 0, so
     * any dated account wins over it.
     */
    private val dateFormat = SimpleDateFormat(DATE_FORMAT)
    /**
     * Recomputed on every read. Each method with at least one viewable account yields its most
     * recently used viewable account, paired with the payments Method of the same code. The
     * selector is offered only when this gives more than one pair.
     */
    val availableAccountMethodsPairs: List<Pair<Account, Method>>
        get() = availableMethods
            .filter { method -> method.account.any { account -> account.view } }
            .map { method ->
                method
                    .account
                    .filter { account -> account.view }
                    .maxBy { account -> account.lastDepositTime?.let { dateFormat.parse(it)?.time } ?: 0 } to
                        quickDepositApi.getPayments().method?.first { it.code == method.code }!!
            }

    // The viewable account with the most recent deposit across all methods that have one
    var paymentAccount: Account? = availableMethods
        .filter { method -> method.account.any { account -> account.view } }
        .map { method ->
            method
                .account
                .filter { account -> account.view }
                .maxBy { account -> account.lastDepositTime?.let { dateFormat.parse(it)?.time } ?: 0 }
        }
        .maxBy { account -> account.lastDepositTime?.let { dateFormat.parse(it)?.time } ?: 0 }

    /**
     * Re-resolved from the current paymentAccount on every read, so it follows
     * confirmPaymentMethodClick. It throws if paymentAccount is null.
     */
    val paymentMethod: Method
        get() = getPaymentMethod(paymentAccount!!)!!

    /**
     * Built for the initial account. The fields are the accountFields of the payments method whose
     * code matches the available method listing paymentAccount. A null cvvRequired counts as
     * false, and the default amount is the suggestion flagged isDefault.
     */
    var fieldProvider = run {
        val fields = payments.method.firstOrNull { paymentMethod -> paymentMethod.code == availableMethods.firstOrNull { it.account.contains(paymentAccount) }?.code }?.accountFields
        QuickDepositInputFieldProvider(
            paymentMethod.cvvRequired ?: false,
            isPromoCodeEnabledByConfig,
            fields,
            map = paymentAccount
                ?.specificParams
                ?.toMap(),
            defaultDepositAmount = paymentMethod.suggested?.suggestion?.firstOrNull { it?.isDefault == true }?.value?.toFloat(),
            moneyFormatter
        ).apply {
            // Limits are set after construction; either one stays null when the method has no
            // limit.
            minAmount = paymentMethod.limits?.min?.toFloat()
            maxAmount = paymentMethod.limits?.max?.toFloat()
        }
    }

    /**
     * Each navigation lambda emits one action, which also becomes the replayed value.
     */
    val onBack = { _navigationActionFlow.onNext(QuickDepositNavigationAction.OpenQuickDeposit) }

    val onClose = { _navigationActionFlow.onNext(QuickDepositNavigationAction.CloseQuickDeposit) }

    val onOpenDepositScreen = { _navigationActionFlow.onNext(QuickDepositNavigationAction.OpenDeposit) }

    val onPaymentAccountClicked = { account: Account ->
        if (availableAccountMethodsPairs.size > 1) {
            // Only with more than one account/method pair. If the last cached action is something
            // other than OpenQuickDeposit, the selector is taken to be open and the click only
            // stages the account. If the cache is empty or holds OpenQuickDeposit, the selector is
            // opened and the click event is sent.
            if (_navigationActionFlow.replayCache.isNotEmpty() &&
                _navigationActionFlow.replayCache.last() != QuickDepositNavigationAction.OpenQuickDeposit
            ) {
                paymentAccountSelected.value = account
            } else {
                _navigationActionFlow.onNext(QuickDepositNavigationAction.OpenPaymentSelector)
                middleLayer.analytics.sendEvent(Events.just("quick_deposit_payment_method_click"))
            }
        }
    }

    /**
     * The change is measured before the assignment, so the analytics event below fires only for a
     * different account. The provider is then rebuilt just as at construction and validated at
     * once, before navigating back.
     */
    val confirmPaymentMethodClick = {
        val paymentAccountChanged = paymentAccount != paymentAccountSelected.value
        paymentAccount = paymentAccountSelected.value
        val fields = payments.method.firstOrNull { paymentMethod -> paymentMethod.code == availableMethods.firstOrNull { it.account.contains(paymentAccount) }?.code }?.accountFields

        fieldProvider = QuickDepositInputFieldProvider(
            paymentMethod.cvvRequired ?: false,
            isPromoCodeEnabledByConfig,
            fields,
            map = paymentAccount
                ?.specificParams
                ?.toMap(),
            defaultDepositAmount = paymentMethod.suggested?.suggestion?.firstOrNull { it?.isDefault == true }?.value?.toFloat(),
            moneyFormatter
        ).apply {
            minAmount = paymentMethod.limits?.min?.toFloat()
            maxAmount = paymentMethod.limits?.max?.toFloat()
        }
        fieldProvider.validate()

        _navigationActionFlow.onNext(QuickDepositNavigationAction.OpenQuickDeposit)

        if (paymentAccountChanged) {
            // The placeholder takes the code of the newly resolved paymentMethod.
            middleLayer.analytics.sendEvent(
                Events.just("quick_deposit_new_payment_method").apply { withPlaceholder("{payment_method}", paymentMethod.code) }
                )
        }
    }

    /**
     * isDepositInProgress blocks a second submission while a request runs. It is set before the
     * launch and cleared in finally.
     */
    val onDepositClick = {
        if (!isDepositInProgress.value) {
            fieldProvider.validate()

            // Submits only when no filtered field shows error text and validateAmount() returns an
            // empty result.
            if (fieldProvider.filteredFields.firstOrNull { it.errorText.value.isNotEmpty() } == null &&
                fieldProvider.validateAmount().isEmpty()
            ) {
                isDepositInProgress.value = true
                // The request runs in a coroutine on ioScopeNonCancelable, so onDepositClick
                // returns before the deposit completes.
                ioScopeNonCancelable.launch {
                    try {
                        val account = paymentAccount!!
                        val paymentMethod = getPaymentMethod(account)!!

                        // Amount text that is not numeric throws NumberFormatException; the
                        // generic catch below ends the flow with that message.
                        val amount = fieldProvider.currentAmount.value.annotatedString.text.toFloat()
                        val promoCode = fieldProvider.getPromoCodeField()?.value?.value?.annotatedString?.text ?: ""
                        val fields = fieldProvider.fields

                        // The promocode field is left out here because its value goes to
                        // makeDeposit as a separate argument.
                        val accountFieldsMap = HashMap(fields.filter { it.key != "promocode" }
                            .associate { it.key to it.value.value.annotatedString.text })

                        // Each flag is true only when the previous attempt failed with its code
                        // and the user accepted the alert. For example, errorCode "PAYMENTS-1025"
                        // with an accepted alert gives additionalFeeAccepted true and
                        // confirmedByTheOwnerAccepted false.
                        val additionalFeeAccepted = alertAccepted && errorCode == ADDITIONAL_FEE_MESSAGE_CODE
                        val confirmedByTheOwnerAccepted = alertAccepted && errorCode == OWNER_CONFIRMED_MESSAGE_CODE
                        // Reset right away, so one acceptance applies to this attempt only.
                        alertAccepted = false

                        val paymentDepositRedirectResponse =
                            quickDepositApi.makeDeposit(
                                amount,
                                promoCode,
                                account,
                                paymentMethod,
                                accountFieldsMap,
                                additionalFeeAccepted,
                                confirmedByTheOwnerAccepted
                            )

                        // A redirect response stores the first location header, or empty if there
                        // is none. Any other response refreshes the API data with fetch() before
                        // the flow finishes.
                        if (paymentDepositRedirectResponse is PaymentDepositRedirectResponse) {
                            redirectUrl = paymentDepositRedirectResponse.data?.headerParameters?.location?.firstOrNull() ?: ""
                            _navigationActionFlow.onNext(QuickDepositNavigationAction.Redirect)
                        } else {
                            quickDepositApi.fetch()
                            _navigationActionFlow.onNext(QuickDepositNavigationAction.DepositFlowFinished(paymentMethod.code))
                        }

                        // Runs only after the deposit succeeded, so the next attempt carries no
                        // stale alert code.
                        errorCode = ""
                        errorMessage = ""
                    } catch (e: ApiCallErrorResponseException) {
                        val error = e.error
                        if (error is WEBAPI_DepositErrorResponse) {
                            // The nested error's code and message are preferred; otherwise the
                            // top-level errorCode is used as text, along with errorMessage.
                            errorCode = error.data.error?.code ?: error.data.errorCode.toString()
                            errorMessage = error.data.error?.message ?: error.data.errorMessage
                        } else {
                            errorCode = ""
                            errorMessage = e.message ?: e.toString()
                        }
                        // The local paymentMethod is scoped to the try block, so here
                        // paymentMethod is the property, re-resolved from paymentAccount.
                        _navigationActionFlow.onNext(QuickDepositNavigationAction.DepositFlowFinished(paymentMethod.code))
                    } catch (e: Exception) {
                        // Other failures also end the flow, with their message as the error
                        errorCode = ""
                        errorMessage = e.message ?: e.toString()
                        _navigationActionFlow.onNext(QuickDepositNavigationAction.DepositFlowFinished(paymentMethod.code))
                    } finally {
                        isDepositInProgress.value = false
                    }
                }
            }
        }
    }

    /**
     * Resubmits only for the two alert codes; any other code leaves the flag false and does
     * nothing.
     */
    fun alertAccepted() {
        if (errorCode == ADDITIONAL_FEE_MESSAGE_CODE || errorCode == OWNER_CONFIRMED_MESSAGE_CODE) {
            alertAccepted = true
            onDepositClick()
        }
    }

    /**
     * The !! throws if no available method lists the account. The result is null if payments has
     * no method with that code.
     */
    fun getPaymentMethod(account: Account): Method? =
        availableMethods.firstOrNull { it.account.contains(account) }!!
            .let { method -> quickDepositApi.getPayments().method.firstOrNull { it.code == method.code } }

    /**
     * A null amountRequired counts as required.
     */
    val isDepositAmountRequired: Boolean
        get() = paymentMethod.amountRequired != false

    fun validateInputs() {
        fieldProvider.validate()
    }

    companion object {
        const val ADDITIONAL_FEE_MESSAGE_CODE = "PAYMENTS-1025"
        const val OWNER_CONFIRMED_MESSAGE_CODE = "PAYMENTS-1027"
        const val ERROR_MESSAGE_KEY = "errorMessage"
        const val ERROR_DESCRIPTION_KEY = "errorDescription"
        const val ERROR_CODE_KEY = "errorCode"
        const val ERROR_START_SIGN = "["
        const val ERROR_END_SIGN = "]"
        const val ERROR_KEY_VALUE_SEPARATOR_SIGN = "="
        const val ERROR_SEPARATOR_SIGN = ","
        /**
         * The error codes that require the user to accept an alert before the deposit is sent
         * again.
         */
        val ADDITIONAL_ERROR_MESSAGE_CODES = listOf(ADDITIONAL_FEE_MESSAGE_CODE, OWNER_CONFIRMED_MESSAGE_CODE)
        /**
         * XXX parses an ISO-8601 zone offset, as in "+02:00" or "Z".
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }
}

/**
 * Turns the params into Moshi's JSON value form. An object becomes a map of its JSON keys, and
 * BigInteger fields become decimal strings through BigIntegerAdapter. Any non-object value gives
 * an empty map.
 */
fun SpecificParams.toMap() : Map<String, String> {
    val moshi: Moshi = Moshi.Builder()
        .add(BigIntegerAdapter())
        .build()
    val adapter = moshi.adapter(this.javaClass)
    val json = adapter.toJsonValue(this)
    return if (json is MutableMap<*, *>) {
        @Suppress("UNCHECKED_CAST")
        json as Map<String, String>
    } else emptyMap()
}
