/*
 * Carries a deposit listener request: a method code plus two parameter objects, one for APM
 * listener requests and one for credit-card listener requests. They are read through the
 * IDepositListenerRequest getters. The no-argument constructor fixes the MessagesEnum ID, and all
 * three fields start null until their setters run. toString appends the method code and each
 * parameter object through that object's own toString, followed by the base class text.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.payments.pojo.galaxy.ApmListenerRequestParametersData;
import com.bralevo.ums.common.types.payments.pojo.galaxy.CreditCardListenerRequestParametersData;
import com.bralevo.ums.common.types.registration.requests.IDepositListenerRequest;

public class UMSGW_DepositListenerRequest extends AbstractCorrelationIdGalaxyRequest implements IDepositListenerRequest {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_DepositListenerRequest.getId();

	/**
	 * Plain string passed through unchanged; nothing here checks its value against the two
	 * parameter objects.
	 */
	public String methodCode;

	public ApmListenerRequestParametersData apmListenerRequestParameters;

	/**
	 * Independent of apmListenerRequestParameters; nothing in this class requires that only one of
	 * the two is set.
	 */
	public CreditCardListenerRequestParametersData creditCardListenerRequestParameters;

	public UMSGW_DepositListenerRequest() {
		// The MessagesEnum ID and 0 go to the correlation-id base class.
		super(ID, 0);
	}

	@Override
	public ApmListenerRequestParametersData getApmListenerRequestParameters() {
		return apmListenerRequestParameters;
	}

	@Override
	public CreditCardListenerRequestParametersData getCreditCardListenerRequestParameters() {
		return creditCardListenerRequestParameters;
	}

	@Override
	public String getMethodCode() {
		return methodCode;
	}

	public void setApmListenerRequestParameters(ApmListenerRequestParametersData apmListenerRequestParameters) {
		this.apmListenerRequestParameters = apmListenerRequestParameters;
	}

	public void setCreditCardListenerRequestParameters(
			CreditCardListenerRequestParametersData creditCardListenerRequestParameters) {
		this.creditCardListenerRequestParameters = creditCardListenerRequestParameters;
	}

	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("UMSGW_DepositListenerRequest [methodCode=").append(methodCode)
				.append(", apmListenerRequestParameters=").append(apmListenerRequestParameters)
				.append(", creditCardListenerRequestParameters=").append(creditCardListenerRequestParameters)
				.append(", [").append(super.toString()).append("]").append("]");
		return sb.toString();
	}

}
