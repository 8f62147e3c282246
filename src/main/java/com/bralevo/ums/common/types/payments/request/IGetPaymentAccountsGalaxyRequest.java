package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
* Returns a list of user's payment accounts for specified method(s)
*/
public interface IGetPaymentAccountsGalaxyRequest extends IGalaxyRequest {



/**
* balanceThresholdCheck Defines whether to do balance threshold check
*/
public Boolean getBalanceThresholdCheck();

/**
* frozen Defines whether to return frozen accounts
*/
public Boolean getFrozen();

/**
* localPaymentAccountId Internal player's account id
*/
public String getLocalPaymentAccountId();

/**
* methodCode Payment method code
*/
public String getMethodCode();

/**
* networkCode Network code
*/
public Long getNetworkCode();

/**
* remotePaymentAccountId Remote player's account identifier
*/
public String getRemotePaymentAccountId();

/**
* view Defines whether to return accounts that can be viewed by a user
*/
public Boolean getView();

}
