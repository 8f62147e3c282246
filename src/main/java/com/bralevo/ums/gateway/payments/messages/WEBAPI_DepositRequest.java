/*
 * Collects what a client sends to start a deposit: the amount and currency choice, the payment
 * method and sub-methods, the account selection, redirect URLs for the success, error, cancel,
 * waiting and 3-D Secure steps, confirmation flags and extra parameters. It arrives as an HTTP
 * request with a correlation id. Each value sits in a public field, and the IDepositRequest
 * getters return it unchanged, with no validation or conversion in this class. The setters simply
 * replace fields, so the last write wins, and toString shows none of these fields.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.pojo.AccountFields;
import com.bralevo.ums.common.types.payments.pojo.ClientParameters;
import com.bralevo.ums.common.types.payments.pojo.TransactionTags;
import com.bralevo.ums.common.types.payments.request.IDepositRequest;

import java.util.List;
import java.util.Map;

public class WEBAPI_DepositRequest extends AbstractCorrelationIdHttpRequest implements IDepositRequest{

	public static final long serialVersionUID = -4273875078714043487L;
	/**
	 * Looked up once at class load and passed to the superclass by the constructor, so every
	 * instance reports the deposit request message type.
	 */
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentDepositRequest.getId();
	
   	/**
   	 * Kept as a string exactly as received, with no number parsing, range check or sign check
   	 * here. Any conversion, and its failures, belong to the code that reads getAmount.
   	 */
   	public String amount;
	public String methodCode;
    public String convertedCurrency;
    /**
     * The list reference is stored and returned as given, and null and an empty list remain
     * distinct values.
     */
    public List<String> subMethodsCodes;
    public String accountCode;
    public String selectedAccount;
    /**
     * Like the other Boolean fields below, it has three values: true, false, or null when the
     * client left it out. Unboxing a null one to boolean throws NullPointerException.
     */
    public Boolean currencyConversion;
    public String promoCode;
    /**
     * The four client redirect addresses are plain strings; nothing here checks that they are
     * well-formed URLs.
     */
    public String successUrl;
    public String errorUrl;
    public String cancelUrl;
    public String waitingUrl;
    public Boolean storeCardConfirmed;
    /**
     * Held by reference, and the getter returns the same object; this class never copies it.
     */
    public AccountFields accountFields;
    public String clientType;
    public Boolean beneficialOwnerConfirmed;
	public String ftWalletName;
    public String uuid;
    public ClientParameters clientParameters;
    public Boolean feeConfirmed;
    public Boolean depositConfirmed;
    public Boolean xNoPlayermessageToGs;
    /**
     * Open-ended string pairs, stored without copying; this class gives the keys no meaning.
     */
    public Map<String, String> specificParams;
    public String clientPlatform;
    /**
     * The three 3-D Secure addresses are kept apart from successUrl and errorUrl above, so reading
     * one set never yields the other.
     */
    public String threeDSSuccessURL;
    public String threeDSMethodNotificationURL;
    public String threeDSErrorURL;
    public TransactionTags transactionTags;

	public WEBAPI_DepositRequest() {
		// Sets the deposit request id and passes 0 as the second argument; every payload field
		// starts null.
		super(ID, 0);
	}

	 @Override
	public String getAccountCode() {
		return accountCode;
	}

	@Override
	public AccountFields getAccountFields() {
		return accountFields;
	}

	@Override
	public String getAmount() {
		return amount;
	}

	@Override
	public Boolean getBeneficialOwnerConfirmed() {
		return beneficialOwnerConfirmed;
	}

	@Override
	public String getCancelUrl() {
		return cancelUrl;
	}

	@Override
	public ClientParameters getClientParameters() {
		return clientParameters;
	}

	@Override
	public String getClientType() {
		return clientType;
	}

	@Override
	public String getConvertedCurrency() {
		return convertedCurrency;
	}

	@Override
	public Boolean getCurrencyConversion() {
		return currencyConversion;
	}

	@Override
	public Boolean getDepositConfirmed() {
		return depositConfirmed;
	}

	@Override
	public String getErrorUrl() {
		return errorUrl;
	}

	@Override
	public Boolean getFeeConfirmed() {
		return feeConfirmed;
	}
	
	@Override
	public String getFtWalletName() {
		return ftWalletName;
	}

	@Override
	public String getMethodCode() {
		return methodCode;
	}

	@Override
	public String getPromoCode() {
		return promoCode;
	}
	
	@Override
	public String getSelectedAccount() {
		return selectedAccount;
	}

	@Override
	public Map<String, String> getSpecificParams() {
		return specificParams;
	}

	@Override
	public Boolean getStoreCardConfirmed() {
		return storeCardConfirmed;
	}

	@Override
	public List<String> getSubMethodsCodes() {
		return subMethodsCodes;
	}
	
	@Override
	public Boolean getxNoPlayermessageToGs() {
		return xNoPlayermessageToGs;
	}

	@Override
	public String getSuccessUrl() {
		return successUrl;
	}

	@Override
	public String getThreeDSErrorURL() {
		return threeDSErrorURL;
	}

	@Override
	public String getThreeDSMethodNotificationURL() {
		return threeDSMethodNotificationURL;
	}

	@Override
	public String getThreeDSSuccessURL() {
		return threeDSSuccessURL;
	}
	
	@Override
	public TransactionTags getTransactionTags() {
		return transactionTags;
	}
	
	@Override
	public String getUuid() {
		return uuid;
	}
	
	@Override
	public String getWaitingUrl() {
		return waitingUrl;
	}

	@Override
	public String getClientPlatform() {
		return clientPlatform;
	}

	/**
	 * Each setter replaces its field outright with no checks, so passing null clears the value.
	 */
	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	public void setAccountFields(AccountFields accountFields) {
		this.accountFields = accountFields;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBeneficialOwnerConfirmed(Boolean beneficialOwnerConfirmed) {
		this.beneficialOwnerConfirmed = beneficialOwnerConfirmed;
	}

	public void setCancelUrl(String cancelUrl) {
		this.cancelUrl = cancelUrl;
	}

	public void setClientParameters(ClientParameters clientParameters) {
		this.clientParameters = clientParameters;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setConvertedCurrency(String convertedCurrency) {
		this.convertedCurrency = convertedCurrency;
	}

	public void setCurrencyConversion(Boolean currencyConversion) {
		this.currencyConversion = currencyConversion;
	}

	public void setDepositConfirmed(Boolean depositConfirmed) {
		this.depositConfirmed = depositConfirmed;
	}

	public void setErrorUrl(String errorUrl) {
		this.errorUrl = errorUrl;
	}

	public void setFeeConfirmed(Boolean feeConfirmed) {
		this.feeConfirmed = feeConfirmed;
	}
	
	public void setFtWalletName(String ftWalletName) {
		this.ftWalletName = ftWalletName;
	}

	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}
	
	public void setSelectedAccount(String selectedAccount) {
		this.selectedAccount = selectedAccount;
	}

	public void setSpecificParams(Map<String, String> specificParams) {
		this.specificParams = specificParams;
	}

	public void setStoreCardConfirmed(Boolean storeCardConfirmed) {
		this.storeCardConfirmed = storeCardConfirmed;
	}

	public void setSubMethodsCodes(List<String> subMethodsCodes) {
		this.subMethodsCodes = subMethodsCodes;
	}
	
	public void setxNoPlayermessageToGs(Boolean xNoPlayermessageToGs) {
		this.xNoPlayermessageToGs = xNoPlayermessageToGs;
	}

	public void setSuccessUrl(String successUrl) {
		this.successUrl = successUrl;
	}

	public void setThreeDSErrorURL(String threeDSErrorURL) {
		this.threeDSErrorURL = threeDSErrorURL;
	}

	public void setThreeDSMethodNotificationURL(String threeDSMethodNotificationURL) {
		this.threeDSMethodNotificationURL = threeDSMethodNotificationURL;
	}

	public void setThreeDSSuccessURL(String threeDSSuccessURL) {
		this.threeDSSuccessURL = threeDSSuccessURL;
	}
	
	public void setTransactionTags(TransactionTags transactionTags) {
		this.transactionTags = transactionTags;
	}
	
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setWaitingUrl(String waitingUrl) {
		this.waitingUrl = waitingUrl;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	/**
	 * Prints only the superclass text, so no deposit field appears in the output, including the
	 * amount and the URLs.
	 */
	@Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WEBAPI_DepositRequest [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
