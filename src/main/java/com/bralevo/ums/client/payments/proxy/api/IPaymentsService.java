/*
 * Declares the payment calls a client can issue: deposits, withdrawals and their cancellation,
 * payment-method accounts, casino configuration, transaction history and statistics. Each method
 * names its request class through RequestPOJO and hands each argument to the setter named by its
 * BindToMethod annotation. Every method returns void, and the response, error-response,
 * redirect-response and notification classes appear only in the resolver annotation, not as return
 * types. Amounts are typed differently across calls: deposit takes its amount as a String and
 * withdraw takes it as a BigDecimal.
 */
package com.bralevo.ums.client.payments.proxy.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.ums.gateway.payments.messages.UMSGW_NotifyDepositNotification;
import com.bralevo.ums.gateway.payments.messages.UMSGW_NotifyWithdrawNotification;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_CancelWithdrawErrorResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_CancelWithdrawRequest;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_CancelWithdrawResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_CreatePaymentMethodAccountErrorResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_CreatePaymentMethodAccountRequest;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_CreatePaymentMethodAccountResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_DepositErrorResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_DepositRedirectResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_DepositRequest;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_DepositResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetCasinoConfigurationErrorResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetCasinoConfigurationRequest;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetCasinoConfigurationResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentMethodAccountsErrorResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentMethodAccountsRequest;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentMethodAccountsResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentMethodListErrorResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentMethodListRequest;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentMethodListResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentsStatisticsErrorResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentsStatisticsRequest;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetPaymentsStatisticsResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetTransactionHistoryErrorResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetTransactionHistoryRequest;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_GetTransactionHistoryResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_RegisterPaymentMethodsAccountErrorResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_RegisterPaymentMethodsAccountRequest;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_RegisterPaymentMethodsAccountResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_UpdatePaymentMethodAccountErrorResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_UpdatePaymentMethodAccountResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_UpdatePaymentMethodAccountsRequest;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_WithdrawErrorResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_WithdrawRedirectResponse;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_WithdrawRequest;
import com.bralevo.ums.gateway.payments.messages.WEBAPI_WithdrawResponse;

import java.util.List;
import java.util.Map;

/**
 * Lists each request class used below together with its response and error response. Deposit and
 * withdraw each also have a redirect response. The two UMSGW notification classes have no matching
 * request method in this interface.
 */
@ResolverTypes(messages={
		WEBAPI_GetPaymentMethodAccountsErrorResponse.class,WEBAPI_GetPaymentMethodAccountsRequest.class,
		WEBAPI_GetPaymentMethodAccountsResponse.class,WEBAPI_GetPaymentMethodListErrorResponse.class,
		WEBAPI_GetPaymentMethodListResponse.class,WEBAPI_GetPaymentMethodListRequest.class,
		WEBAPI_RegisterPaymentMethodsAccountErrorResponse.class,WEBAPI_RegisterPaymentMethodsAccountResponse.class,
		WEBAPI_RegisterPaymentMethodsAccountRequest.class,WEBAPI_DepositRequest.class,
		WEBAPI_DepositResponse.class,	WEBAPI_DepositErrorResponse.class,
		WEBAPI_WithdrawRequest.class,WEBAPI_WithdrawErrorResponse.class,
		WEBAPI_WithdrawResponse.class,WEBAPI_CancelWithdrawRequest.class,
		WEBAPI_CancelWithdrawResponse.class,WEBAPI_CancelWithdrawErrorResponse.class,
		WEBAPI_UpdatePaymentMethodAccountsRequest.class,WEBAPI_UpdatePaymentMethodAccountResponse.class,
			WEBAPI_UpdatePaymentMethodAccountErrorResponse.class,WEBAPI_GetTransactionHistoryErrorResponse.class,
		WEBAPI_GetTransactionHistoryRequest.class,WEBAPI_GetTransactionHistoryResponse.class,
		WEBAPI_DepositRedirectResponse.class,WEBAPI_WithdrawRedirectResponse.class,
			WEBAPI_GetCasinoConfigurationRequest.class,WEBAPI_GetCasinoConfigurationErrorResponse.class,
		WEBAPI_GetCasinoConfigurationResponse.class,WEBAPI_CreatePaymentMethodAccountRequest.class,
		WEBAPI_CreatePaymentMethodAccountResponse.class,WEBAPI_CreatePaymentMethodAccountErrorResponse.class,
		UMSGW_NotifyDepositNotification.class,UMSGW_NotifyWithdrawNotification.class,
		WEBAPI_GetPaymentsStatisticsRequest.class,WEBAPI_GetPaymentsStatisticsResponse.class,
		WEBAPI_GetPaymentsStatisticsErrorResponse.class
} )
public interface IPaymentsService extends IService {

	/*
	 * Request to cancel a withdrawal previously initiated
	 */
	@RequestPOJO(WEBAPI_CancelWithdrawRequest.class)
	void cancelWithdraw(
			@BindToMethod("setTransactionCode") java.lang.String transactionCode, 
			@BindToMethod("setReason") java.lang.String reason 
	);
	
	/*
	 * Creates the specified payment account.
	 */
	@RequestPOJO(WEBAPI_CreatePaymentMethodAccountRequest.class)
	void createPaymentMethodAccount(
			@BindToMethod("setSpecificParams") Map<String, String> specificParams 
	);
		
	/*
	 * Used by players to make deposits.
	 */
	@RequestPOJO(WEBAPI_DepositRequest.class)
	void deposit(
			@BindToMethod("setMethodCode") java.lang.String methodCode, 
			@BindToMethod("setAccountCode") java.lang.String accountCode,
			@BindToMethod("setSpecificParams") Map<String, String> specificParams, 
			@BindToMethod("setSubMethodsCodes") List<String> subMethodsCodes, 
			@BindToMethod("setSuccessUrl") java.lang.String successUrl,			
			@BindToMethod("setErrorUrl") java.lang.String errorUrl,
			@BindToMethod("setCancelUrl") java.lang.String cancelUrl, 
			@BindToMethod("setWaitingUrl") java.lang.String waitingUrl, 
			@BindToMethod("setAmount") java.lang.String amount,
			@BindToMethod("setPromoCode") java.lang.String promoCode,
			@BindToMethod("setUuid") java.lang.String uuid,
			@BindToMethod("setDepositConfirmed") Boolean depositConfirmed,
			@BindToMethod("setFtWalletName") java.lang.String ftWalletName
	);
	
	// Binds to setCasinoname with a lower-case n, unlike the setCasinoName used by the connection
	// and URL requests. Because the binding is by setter name, this string must keep matching the
	// request class exactly.
	@RequestPOJO(WEBAPI_GetCasinoConfigurationRequest.class)
	void getCasinoConfiguration(
			@BindToMethod("setCasinoname") java.lang.String casinoname 
	);
	
	// methodCode and accountCode bind to the same setMethodCode and setAccountCode names used by
	// deposit, withdraw and updatePaymentMethodAccount. correlationId is a plain string, as in
	// getPaymentMethodList.
	@RequestPOJO(WEBAPI_GetPaymentMethodAccountsRequest.class)
	void getPaymentMethodAccounts(
			@BindToMethod("setMethodCode") java.lang.String methodCode, 
			@BindToMethod("setAccountCode") java.lang.String accountCode,
			@BindToMethod("setCorrelationId") java.lang.String correlationId
	);
	
	// returnAccountFields is a boxed Boolean and may be null, but suggestions and limits are
	// primitive booleans, so callers must pass true or false for those two. returnAccountFields
	// binds to setReturnaccountfields, whose lower-case spelling must match the request class
	// exactly.
	@RequestPOJO(WEBAPI_GetPaymentMethodListRequest.class)
	void getPaymentMethodList(
			@BindToMethod("setType") java.lang.String type, 
			@BindToMethod("setCorrelationId") java.lang.String correlationId,
			@BindToMethod("setMethodCode") java.lang.String methodCode,
			@BindToMethod("setReturnaccountfields") Boolean returnAccountFields,
			@BindToMethod("setSuggestions") boolean suggestions,
			@BindToMethod("setLimits") boolean limits
	);
	
	// startDate is a String rather than a date type, so any formatting is left to the caller.
	// method binds to setMethod here, not to the setMethodCode used by the other payment calls.
	@RequestPOJO(WEBAPI_GetPaymentsStatisticsRequest.class)
	void getPaymentsStatistics(
			@BindToMethod("setClientType") java.lang.String clientType,
			@BindToMethod("setMethod") java.lang.String method,
			@BindToMethod("setClientPlatform") java.lang.String clientPlatform,
			@BindToMethod("setStartDate") java.lang.String startDate
	);
	
	// startTime and endTime are strings, like startDate in the statistics call. corrections is a
	// boxed Boolean, so null can be passed as well as true or false.
	@RequestPOJO(WEBAPI_GetTransactionHistoryRequest.class)
	void getTransactionHistory(
			@BindToMethod("setType") java.lang.String type, 
			@BindToMethod("setStatus") java.lang.String status, 
			@BindToMethod("setStartTime") java.lang.String startTime,
			@BindToMethod("setEndTime") java.lang.String endTime,
			@BindToMethod("setCorrections") Boolean corrections
	);
		
	// Carries only the three return URLs. Unlike deposit and withdraw, it takes no waiting URL and
	// no method or account code.
	@RequestPOJO(WEBAPI_RegisterPaymentMethodsAccountRequest.class)
	void registerPaymentMethodsAccount(
			@BindToMethod("setSuccessUrl") java.lang.String successUrl, 
			@BindToMethod("setErrorUrl") java.lang.String errorUrl,
			@BindToMethod("setCancelUrl") java.lang.String cancelUrl
	);
	
	// Unlike createPaymentMethodAccount, which sends only specificParams, this call names the
	// account by method code and account code. hide is a boxed Integer rather than a Boolean, so
	// any whole number or null can be passed.
	@RequestPOJO(WEBAPI_UpdatePaymentMethodAccountsRequest.class)
	void updatePaymentMethodAccount(
			@BindToMethod("setMethodCode") java.lang.String methodCode, 
			@BindToMethod("setAccountCode") java.lang.String accountCode,
			@BindToMethod("setSpecificParams") java.util.Map<String,String> specificParams,
			@BindToMethod("setHide") java.lang.Integer hide
	);
	
	/*
	 * Withdrawal request needed to initiate the withdrawal process 
	 */
	@RequestPOJO(WEBAPI_WithdrawRequest.class)
	void withdraw(
			@BindToMethod("setAmount") java.math.BigDecimal amount, 
			@BindToMethod("setMethodCode") java.lang.String methodCode, 
			@BindToMethod("setAccountCode") java.lang.String accountCode,
			@BindToMethod("setLoseBonus") Boolean loseBonus,			
			@BindToMethod("setSuccessUrl") java.lang.String successUrl,
			@BindToMethod("setErrorUrl") java.lang.String errorUrl, 
			@BindToMethod("setCancelUrl") java.lang.String cancelUrl, 
			@BindToMethod("setWaitingUrl") java.lang.String waitingUrl, 
			@BindToMethod("setClientParameters") com.bralevo.ums.common.types.payments.pojo.ClientParameters clientParameters,
			@BindToMethod("setAccountFields") com.bralevo.ums.common.types.payments.pojo.AccountFields accountFields,
			@BindToMethod("setSpecificParams") Map<String, String> specificParams, 
			@BindToMethod("setFtWalletName") java.lang.String ftWalletName, 
			@BindToMethod("setProfitTaxConfirmed") Boolean profitTaxConfirmed 
	);
	
}
