package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * The operation is a String that holds an enum name, so its value is not checked at compile time.
 */
public interface IManageBankAccountsRequest extends IGalaxyRequest {
	
	/**
	 * bankAccount
	 */
	String getBankAccount();

	/**
	 * operation Enum. Bank account operation
	 */
	String getOperation();

}
