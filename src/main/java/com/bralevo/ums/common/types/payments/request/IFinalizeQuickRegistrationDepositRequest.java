package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

/**
* Finalizes quick registration deposit.
*/
public interface IFinalizeQuickRegistrationDepositRequest extends
ICorrelationIdRequest {



/**
* depositConfirmed Confirmed deposit
*/
public Boolean getDepositConfirmed();

/**
* fundTransfer Fund Transfer wallet name
 */
public String getFtWalletName();

/**
* payerId PayerId identifier
*/
public String getPayerId();

/**
* paymentMethod Payment method
*/
public String getPaymentMethod();

/**
* token Token
*/
public String getToken();
}
