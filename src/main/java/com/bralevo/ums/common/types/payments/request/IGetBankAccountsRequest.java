package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
* Gets player's bank accounts to which money can be withdrawn
*/
public interface IGetBankAccountsRequest extends IGalaxyRequest {

}
