/*
 * Payment accounts query carrying optional filter values: a method code, a network code, local and
 * remote account IDs, and three Boolean flags named view, frozen and balanceThresholdCheck. Every
 * value is a public boxed field read through the IGetPaymentAccountsGalaxyRequest getters; the
 * setters only copy the value, so assigning a field directly has the same effect. All fields start
 * null, which leaves each value unset rather than false or zero.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.payments.request.IGetPaymentAccountsGalaxyRequest;

public class UMSGW_GetPaymentAccountsGalaxyRequest extends AbstractCorrelationIdGalaxyRequest
														implements IGetPaymentAccountsGalaxyRequest {
	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPaymentAccountsGalaxyRequest.getId();

    public String methodCode;
    /**
     * A Long, unlike methodCode, which is held as a String.
     */
    public Long networkCode;
    public String localPaymentAccountId;
    public String remotePaymentAccountId;


    /**
     * Boxed Booleans hold null as a third state beside true and false; code that unboxes one
     * unchecked throws NullPointerException.
     */
    public Boolean view;

    public Boolean frozen;

    public Boolean balanceThresholdCheck;
    

	/**
	 * Passes this type's ID and 0 to the parent request.
	 */
	public UMSGW_GetPaymentAccountsGalaxyRequest() {
		super(ID, 0);
	}
	
	@Override
	public Boolean getBalanceThresholdCheck() {
		return balanceThresholdCheck;
	}

	
	@Override
	public Boolean getFrozen() {
		return frozen;
	}

	
	@Override
	public String getLocalPaymentAccountId() {
		return localPaymentAccountId;
	}

	
	@Override
	public String getMethodCode() {
		return methodCode;
	}

	
	@Override
	public Long getNetworkCode() {
		return networkCode;
	}

	
	@Override
	public String getRemotePaymentAccountId() {
		return remotePaymentAccountId;
	}

	
	@Override
	public Boolean getView() {
		return view;
	}

	public void setBalanceThresholdCheck(Boolean balanceThresholdCheck) {
		this.balanceThresholdCheck = balanceThresholdCheck;
	}

	public void setFrozen(Boolean frozen) {
		this.frozen = frozen;
	}
	
	public void setLocalPaymentAccountId(String localPaymentAccountId) {
		this.localPaymentAccountId = localPaymentAccountId;
	}
	
	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}
	
	public void setNetworkCode(Long networkCode) {
		this.networkCode = networkCode;
	}
	
	public void setRemotePaymentAccountId(String remotePaymentAccountId) {
		this.remotePaymentAccountId = remotePaymentAccountId;
	}
	
	public void setView(Boolean view) {
		this.view = view;
	}

	/**
	 * None of this request's filter fields are printed, only the parent text.
	 */
	@Override
	public String toString() {
		return new StringBuilder("UMSGW_GetPaymentAccountsGalaxyRequest ")
			.append("[").append(super.toString())
			.append("]").toString();
	}
}
