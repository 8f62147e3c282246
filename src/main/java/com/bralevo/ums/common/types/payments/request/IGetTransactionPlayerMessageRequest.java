package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
* Returns player's messages for a transaction
*/
public interface IGetTransactionPlayerMessageRequest extends IGalaxyRequest {



/**
* transactionId Transaction code
*/
public String getTransactionId();

/**
* type Payment method type
*/
public String getType();

}
