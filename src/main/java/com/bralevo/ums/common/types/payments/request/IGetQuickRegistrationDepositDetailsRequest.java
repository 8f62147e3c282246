package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

/**
* Gets payment method details required for quick deposit.
*/
public interface IGetQuickRegistrationDepositDetailsRequest extends ICorrelationIdRequest {



/**
* casino Casino name
*/
public String getCasino();

/**
* paymentMethod Payment method name
*/
public String getPaymentMethod();

/**
* token Token
*/
public String getToken();
}
