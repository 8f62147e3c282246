/*
 * Asks the gateway to act on a bank account, given as a string along with an operation string.
 * Both are public, set directly or by setter and read through IManageBankAccountsRequest.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.payments.request.IManageBankAccountsRequest;

public class UMSGW_ManageBankAccountsRequest extends AbstractCorrelationIdGalaxyRequest implements
		IManageBankAccountsRequest {
	
	public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_ManageBankAccountsRequest.getId();
    
    /**
     * Both values are free-form strings. Which operations are valid, and the account's format, are
     * not decided here.
     */
    public String bankAccount;
    public String operation;

	/**
	 * Passes the fixed id and 0 up to the superclass. bankAccount and operation start null.
	 */
	public UMSGW_ManageBankAccountsRequest() {
		super(ID, 0);
	}
	
	@Override
	public String getBankAccount() {
		return bankAccount;
	}


	@Override
	public String getOperation() {
		return operation;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	/**
	 * With bankAccount=B and operation=O, prints "UMSGW_ManageBankAccountsRequest [bankAccount=B,
	 * operation=O[" followed by the superclass text and "]]". The superclass text follows
	 * operation with no comma.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_ManageBankAccountsRequest [");
		builder.append("bankAccount=");
		builder.append(bankAccount);
		builder.append(", operation=");
		builder.append(operation);
		builder.append("[");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

}
