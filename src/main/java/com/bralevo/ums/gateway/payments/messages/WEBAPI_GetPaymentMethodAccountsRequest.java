/*
 * Request message whose filters are read through IGetPaymentMethodAccounts. It holds a method code
 * and an account code, along with two optional Boolean switches. The constructor fixes the
 * MessagesEnum id. toString prints all four filter values followed by the superclass text.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.request.IGetPaymentMethodAccounts;

/**
 * Get Payment method accounts request
 *
 */
public class WEBAPI_GetPaymentMethodAccountsRequest extends AbstractCorrelationIdHttpRequest implements IGetPaymentMethodAccounts {
	public static final long serialVersionUID = 7608142713811188782L;

	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentGetPaymentMethodAccountsRequest.getId();

	/**
	 * code of method
	 */
	public String methodCode;

	public String accountCode;

	/**
	 * Boxed with no initializer, so it is null unless it is set. Readers of
	 * getBalanceThresholdCheck therefore see three states: true, false or null.
	 */
	public Boolean balanceThresholdCheck;

	/**
	 * Starts as false on a newly constructed instance. Passing null to setHideAccountsWithoutInfo
	 * replaces that default, and the getter then returns null.
	 */
	public Boolean hideAccountsWithoutInfo = false;

	public WEBAPI_GetPaymentMethodAccountsRequest() {
		super(ID, 0);
	}

	@Override
	public String getAccountCode() {
		return accountCode;
	}

	@Override
	public Boolean getBalanceThresholdCheck() {
		return balanceThresholdCheck;
	}

	@Override
	public Boolean getHideAccountsWithoutInfo() {
		return hideAccountsWithoutInfo;
	}

	@Override
	public String getMethodCode() {
		return methodCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	public void setBalanceThresholdCheck(Boolean balanceThresholdCheck) {
		this.balanceThresholdCheck = balanceThresholdCheck;
	}

	public void setHideAccountsWithoutInfo(Boolean hideAccountsWithoutInfo) {
		this.hideAccountsWithoutInfo = hideAccountsWithoutInfo;
	}

	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}

	@Override
	public String toString() {
		return "WEBAPI_GetPaymentMethodAccountsRequest" +
				" [methodCode=" + methodCode +
				", accountCode=" + accountCode +
				", balanceThresholdCheck=" + balanceThresholdCheck +
				", hideAccountsWithoutInfo=" + hideAccountsWithoutInfo +
				", [" + super.toString() + "]" +
				"]";
	}
}
