/*
 * Asks for currency rates for a casino, a list of currency codes, a base currency code and an
 * effective date. All of these are strings or a list of strings and are read through
 * IGetCurrencyRatesRequest. Values are stored exactly as given, with no parsing or checks.
 * toString lists them in declaration order before the superclass text.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetCurrencyRatesRequest;

import java.util.List;

public class UMSGW_GetCurrencyRatesRequest extends AbstractCorrelationIdGalaxyRequest implements IGetCurrencyRatesRequest {
    public static final Integer ID = MessagesEnum.UMSGW_GetCurrencyRatesRequest.getId();

    public static final long serialVersionUID = 1L;
    public String casino;
    /**
     * The list reference from the setter is kept as is. An empty list stays empty rather than
     * becoming null, and later changes to the caller's list are seen here.
     */
    public List<String> currencyCodes;
    public String baseCurrencyCode;
    public String effectiveDate;

    public UMSGW_GetCurrencyRatesRequest() {
        super(ID, 0);
    }

    @Override
    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    @Override
    public String getCasino() {
        return casino;
    }

    @Override
    public List<String> getCurrencyCodes() {
        return currencyCodes;
    }

    @Override
    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    /**
     * The setter is named setCasinoName rather than setCasino, yet it writes the casino field.
     * Tools that pair getters and setters by name will see casino as having only a getter.
     */
    public void setCasinoName(String casinoName) {
        this.casino = casinoName;
    }

    public void setCurrencyCodes(List<String> currenciesCodes) {
        this.currencyCodes = currenciesCodes;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UMSGW_GetCurrencyRatesRequest [casino=");
        builder.append(this.casino);
        builder.append(", currencyCodes=");
        builder.append(this.currencyCodes);
        builder.append(", baseCurrencyCode=");
        builder.append(this.baseCurrencyCode);
        builder.append(", effectiveDate=");
        builder.append(this.effectiveDate);
        // The layout matches the other requests: "UMSGW_GetCurrencyRatesRequest [casino=...,
        // currencyCodes=[A, B], baseCurrencyCode=..., effectiveDate=..., [base]]".
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }
}
