package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

import java.math.BigDecimal;

/**
* Initiates quick registration deposit.
*/
public interface IInitiateQuickRegistrationDepositRequest extends
ICorrelationIdRequest {



/**
* amount Amount to be deposited
*/
public BigDecimal getAmount();

/**
* cancelUrl
*/
public String getCancelUrl();

/**
* casino Casino name
*/
public String getCasino();

/**
* countryCode Country Iso Alpha 2 or 3 code
*/
public String getCountryCode();

/**
* currencyCode Currency iso code
*/
public String getCurrencyCode();

/**
* languageCode Two letters language code
*/
public String getLanguageCode();

/**
* method Method
*/
public String getMethod();

/**
* successUrl
*/
public String getSuccessUrl();

}
