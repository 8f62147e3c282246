package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

/**
* Returns a list of user's payment accounts for the specified method
*/
public interface IGetPaymentMethodAccounts extends ICorrelationIdRequest {



/**
* accountCode Account code
*/
public String getAccountCode();

/**
* balanceThresholdCheck Allows perform Balance threshold check for the account
*/
public Boolean getBalanceThresholdCheck();

/**
* hideAccountsWithoutInfo Does not return accounts without additional info
*/
public Boolean getHideAccountsWithoutInfo();

/**
* methodCode Payment method code
*/
public String getMethodCode();

}
