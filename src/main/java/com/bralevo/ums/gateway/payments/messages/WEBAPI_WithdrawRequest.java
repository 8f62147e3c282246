/*
 * Withdrawal request message: it carries return URLs, the method and account codes, wallet name,
 * amount, confirmation flags, currency options, free-form parameters and three structured parts
 * (transaction tags, client parameters, account fields), all exposed through IWithdrawRequest
 * getters. Values arrive through public fields or setters and are returned unchanged, with no
 * checks in this class. The constructor tags the message with its MessagesEnum id, and toString
 * prints none of the fields.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.pojo.AccountFields;
import com.bralevo.ums.common.types.payments.pojo.ClientParameters;
import com.bralevo.ums.common.types.payments.pojo.TransactionTags;
import com.bralevo.ums.common.types.payments.request.IWithdrawRequest;

import java.math.BigDecimal;
import java.util.Map;

public class WEBAPI_WithdrawRequest extends AbstractCorrelationIdHttpRequest implements IWithdrawRequest {

    public static final long serialVersionUID = -3139745243646722234L;
    /**
     * Looked up from the enum once at class initialization; every instance passes it with 0 to
     * AbstractCorrelationIdHttpRequest.
     */
    public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentWithdrawRequest.getId();
    /**
     * The four URL fields errorUrl, waitingUrl, cancelUrl and successUrl are independent strings,
     * and any of them may stay null.
     */
    public String errorUrl;
    public String waitingUrl;
    public String cancelUrl;
    public String successUrl;
    public String methodCode;
    public String accountCode;
    public String ftWalletName;
    /**
     * Kept as BigDecimal so the amount stays exact; sign and scale are not checked here.
     */
    public BigDecimal amount;
    /**
     * The Boolean flags in this class are three-valued: true, false, or null when the caller never
     * set them, so readers must handle null before unboxing.
     */
    public Boolean profitTaxConfirmed;
    public Boolean feeConfirmed;
    public Boolean beneficialOwnerConfirmed;
    public Boolean currencyConversion;
    public String paidCurrency;
    /**
     * A free-form string map that getSpecificParams returns as the same reference, so changes a
     * caller makes to it show up in this request.
     */
    public Map<String, String> specificParams;
    public TransactionTags transactionTags;
    public ClientParameters clientParameters;
    public Boolean loseBonus;
    public Boolean xNoPlayermessageToGs;
    public AccountFields accountFields;

    public WEBAPI_WithdrawRequest() {
        // Every field starts null; there are no defaults, so an unset flag reads as null rather
        // than false.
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
    public BigDecimal getAmount() {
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
    public Boolean getCurrencyConversion() {
        return currencyConversion;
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
    public Boolean getLoseBonus() {
        return loseBonus;
    }

    @Override
    public String getMethodCode() {
        return methodCode;
    }

    @Override
    public String getPaidCurrency() {
        return paidCurrency;
    }

    @Override
    public Boolean getProfitTaxConfirmed() {
        return profitTaxConfirmed;
    }

    @Override
    public Map<String, String> getSpecificParams() {
        return specificParams;
    }

    @Override
    public String getSuccessUrl() {
        return successUrl;
    }

    @Override
    public TransactionTags getTransactionTags() {
        return transactionTags;
    }

    @Override
    public String getWaitingUrl() {
        return waitingUrl;
    }

    /**
     * Returns the Boolean as stored, which stays null unless setxNoPlayermessageToGs or a direct
     * assignment sets it.
     */
    @Override
    public Boolean getxNoPlayermessageToGs() {
        return xNoPlayermessageToGs;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setAccountFields(AccountFields accountFields) {
        this.accountFields = accountFields;
    }

    /**
     * No rounding or scale change is applied; the given BigDecimal is stored as is.
     */
    public void setAmount(BigDecimal amount) {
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

    public void setCurrencyConversion(Boolean currencyConversion) {
        this.currencyConversion = currencyConversion;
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

    public void setLoseBonus(Boolean loseBonus) {
        this.loseBonus = loseBonus;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public void setPaidCurrency(String paidCurrency) {
        this.paidCurrency = paidCurrency;
    }

    public void setProfitTaxConfirmed(Boolean profitTaxConfirmed) {
        this.profitTaxConfirmed = profitTaxConfirmed;
    }

    /**
     * Stores the caller's map reference directly, so later changes to that map are visible through
     * getSpecificParams.
     */
    public void setSpecificParams(Map<String, String> specificParams) {
        this.specificParams = specificParams;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public void setTransactionTags(TransactionTags transactionTags) {
        this.transactionTags = transactionTags;
    }

    public void setWaitingUrl(String waitingUrl) {
        this.waitingUrl = waitingUrl;
    }

    public void setxNoPlayermessageToGs(Boolean xNoPlayermessageToGs) {
        this.xNoPlayermessageToGs = xNoPlayermessageToGs;
    }

    @Override
    public String toString() {
        // The output holds only the class name and the base class text, e.g.
        // "WEBAPI_WithdrawRequest [<base text>]", so none of the withdrawal fields appear in it.
        final StringBuilder sb = new StringBuilder("WEBAPI_WithdrawRequest [");
        sb.append(super.toString());
        sb.append("]");
        return sb.toString();
    }

}
