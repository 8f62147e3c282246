package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

/**
* Initiate registration of token.
*/
public interface IRegisterPaymentMethodsAccountRequest extends
ICorrelationIdRequest {



/**
* cancelUrl
*/
public String getCancelUrl();

/**
* errorUrl
*/
public String getErrorUrl();

/**
* successUrl
*/
public String getSuccessUrl();

/**
* tokenProvider Token provider
*/
public String getTokenProvider();

}
