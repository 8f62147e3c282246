/*
 * Loads the deposit payment-method list and the user's previously used payment accounts, then
 * works out which accounts qualify for a one-step deposit and sends deposit requests. fetch()
 * fills two nullable fields, which getPayments, getAccountPaymentMethods and isAllowed then read,
 * and reset() clears them. The account methods are kept only when they have a recorded last
 * deposit and their code is flagged quickDeposit in the method list. makeDeposit does not use the
 * loaded state; the caller supplies the method and account.
 */
package com.bralevo.middle.quickdeposit

import com.bralevo.core.messages.api.DataResponseMessage
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.network.Network
import com.bralevo.middle.ums.message.PaymentDepositRedirectResponse
import com.bralevo.ums.common.types.payments.pojo.Account
import com.bralevo.ums.common.types.payments.pojo.Method
import com.bralevo.ums.common.types.payments.pojo.Payments
import com.bralevo.ums.common.types.payments.response.GetPaymentMethodAccountsInfo
import com.bralevo.ums.common.types.payments.response.GetPaymentMethodListInfo
import com.bralevo.ums.gateway.payments.messages.WEBAPI_DepositErrorResponse
import com.bralevo.ums.gateway.payments.messages.WEBAPI_DepositResponse
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentMethodAccountsErrorResponse
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentMethodAccountsResponse
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentMethodListErrorResponse
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentMethodListResponse
import com.bralevo.unified.network.NCNetworkManager
import kotlin.random.Random

// Quick deposit needs quickDeposit.enabled in the licensee settings
// and at least one payment method with quickDeposit: true
// that has a previously used account with view: true
class QuickDepositApi(
    val network: Network,
    val middleLayer: MiddleLayer,
) {
    companion object {
        const val TEMPLATE_CORRELATION_ID = "deposit_"
        const val REQUEST_KEY_PAYMENT_METHOD_TYPE = "Deposit"
        const val DUMMY_URL = "https://www.vendor.example"
    }

    val networkManager: NCNetworkManager by lazy { network.networkManager }

    // Null until fetch() has loaded them
    private var paymentMethod: GetPaymentMethodListInfo? = null
    private var accountsInfo: GetPaymentMethodAccountsInfo? = null

    suspend fun fetch() {
        // When the setting is off, the function returns before either field is assigned, so data
        // from an earlier fetch stays until reset() is called.
        if (!middleLayer.repository.configs.licenseeSettings.quickDeposit.enabled) return

        paymentMethod = networkManager.apiCall(
            WEBAPI_GetPaymentMethodListResponse::class.java,
            WEBAPI_GetPaymentMethodListErrorResponse::class.java
        ) {
            networkManager.getServiceImplementation(IPaymentsService::class.java)
                .getPaymentMethodList(
                    REQUEST_KEY_PAYMENT_METHOD_TYPE,
                    generateCorrelationId(),
                    null,
                    true,
                    true,
                    true
                )
        }.data

        accountsInfo = networkManager.apiCall(
            WEBAPI_GetPaymentMethodAccountsResponse::class.java,
            WEBAPI_GetPaymentMethodAccountsErrorResponse::class.java
        ) {
            networkManager.getServiceImplementation(IPaymentsService::class.java)
                .getPaymentMethodAccounts(null, null, generateCorrelationId())
        }.data
    }

    /**
     * A method is kept only if the loaded method list has an entry with the same code and
     * quickDeposit true. If paymentMethod is null, every method is removed.
     */
    private fun filterByAllowedQuickDeposit(list: List<Method>) =
        list.filter { method -> paymentMethod?.payments?.method?.find { it.code == method.code }?.quickDeposit == true }

    /**
     * A method with no accounts, or whose accounts all have a null or empty lastDepositTime, is
     * dropped.
     */
    private fun filterByLastDepositTime(list: List<Method>) =
        list.filter { it.account.any { !it.lastDepositTime.isNullOrEmpty() } }

    /**
     * nextInt(0, Int.MAX_VALUE) yields 0 to Int.MAX_VALUE - 1, so the id is the prefix followed by
     * a non-negative number, for example deposit_48213. Ids are random, so two calls can repeat.
     */
    fun generateCorrelationId() = "$TEMPLATE_CORRELATION_ID${Random.nextInt(0, Int.MAX_VALUE)}"

    /**
     * This throws if fetch() has not run, returned early because the setting was off, or received
     * null payments.
     */
    fun getPayments(): Payments = paymentMethod?.payments
        ?: throw IllegalStateException("Payment methods not loaded, make sure to call fetch() first")

    /**
     * Unlike getPayments, this returns an empty list instead of throwing when the accounts are not
     * loaded. The date filter runs first, then the quick-deposit flag check.
     */
    fun getAccountPaymentMethods(): List<Method> =
        filterByAllowedQuickDeposit(
            filterByLastDepositTime(
                accountsInfo?.payments?.method ?: return emptyList()
            )
        )

    /**
     * The account with view true need not be the same account that has a lastDepositTime.
     */
    fun isAllowed() = getAccountPaymentMethods().any { it.account.any { it.view } }

    /**
     * The result can be either a deposit response or a redirect response, so callers must check
     * its type. The amount is sent as Float.toString, so 10f is sent as "10.0".
     */
    suspend fun makeDeposit(
        amount: Float,
        paymentMethodDetailsId: String,
        account: Account,
        method: Method,
        paymentDepositData: Map<String, String>,
        isRedeposit: Boolean,
        isAutomaticRedeposit: Boolean
    ): DataResponseMessage<*> = networkManager.apiCall(
        types = listOf(
            WEBAPI_DepositResponse::class.java,
            PaymentDepositRedirectResponse::class.java
        ),
        errorClasses = listOf(
            WEBAPI_DepositErrorResponse::class.java
        )
    ) {
        networkManager.getServiceImplementation(IPaymentsService::class.java)
            .deposit(
                method.code,
                account.code,
                paymentDepositData,
                null,
                DUMMY_URL,
                DUMMY_URL,
                DUMMY_URL,
                DUMMY_URL,
                amount.toString(),
                paymentMethodDetailsId,
                null,
                isAutomaticRedeposit,
                isRedeposit,
                null
            )
    }

    /**
     * After this, getPayments throws and getAccountPaymentMethods returns an empty list until
     * fetch() runs again.
     */
    fun reset() {
        paymentMethod = null
        accountsInfo = null
    }
}
