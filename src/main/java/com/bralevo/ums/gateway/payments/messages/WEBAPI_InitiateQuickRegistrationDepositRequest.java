/*
 * Request message for starting a quick-registration deposit: it carries the casino, currency,
 * country, amount, payment method, return URLs and language, and exposes them through the
 * IInitiateQuickRegistrationDepositRequest getters. The constructor passes its message id to
 * AbstractCorrelationIdHttpRequest. The fields are public and also have setters, so they can be
 * filled either way; nothing here checks them, so any of them may be null.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.request.IInitiateQuickRegistrationDepositRequest;

import java.math.BigDecimal;

public class WEBAPI_InitiateQuickRegistrationDepositRequest extends AbstractCorrelationIdHttpRequest implements IInitiateQuickRegistrationDepositRequest {

    public static final long serialVersionUID = 1L;
    /**
     * Looked up once at class initialization from the message enum, shared by every instance and
     * passed to the base class by the constructor.
     */
    public static final Integer ID = MessagesEnum.WEBAPI_UMS_InitiateQuickRegistrationDepositRequest.getId();

    public String casino;
    public String currencyCode;
    public String countryCode;
    /**
     * Kept as BigDecimal so the amount stays exact; nothing in this class checks its sign or
     * scale.
     */
    public BigDecimal amount;
    public String method;
    /**
     * successUrl and cancelUrl are returned unchanged by their getters, and no format check
     * happens here.
     */
    public String successUrl;
    public String cancelUrl;
    public String languageCode;

    @Override
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public String getCancelUrl() {
        return cancelUrl;
    }

    @Override
    public String getCasino() {
        return casino;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public String getSuccessUrl() {
        return successUrl;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public void setCasino(String casino) {
        this.casino = casino;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public WEBAPI_InitiateQuickRegistrationDepositRequest() {
        // Passes this message's id and 0 to the base class; every field starts null until a setter
        // or direct assignment fills it.
        super(ID, 0);
    }

    @Override
    public String toString() {
        // Lists every field, then the base class text inside an extra bracket pair; a null field
        // prints as "null", e.g. "... [casino=null, ..., languageCode=en, [<base text>]]".
        final StringBuilder sb = new StringBuilder("WEBAPI_InitiateQuickRegistrationDepositRequest [");
        sb.append("casino=").append(casino).append(", ");
        sb.append("currencyCode=").append(currencyCode).append(", ");
        sb.append("countryCode=").append(countryCode).append(", ");
        sb.append("amount=").append(amount).append(", ");
        sb.append("method=").append(method).append(", ");
        sb.append("successUrl=").append(successUrl).append(", ");
        sb.append("cancelUrl=").append(cancelUrl).append(", ");
        sb.append("languageCode=").append(languageCode).append(", [");
        sb.append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
