/*
 * Request message that carries a casino, a token and a payment method, which the services read
 * through IGetQuickRegistrationDepositDetailsRequest. The constructor fixes the MessagesEnum id.
 * All three values are public strings with setters, are null until assigned and are not checked
 * here.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.request.IGetQuickRegistrationDepositDetailsRequest;

public class WEBAPI_GetQuickRegistrationDepositDetailsRequest extends AbstractCorrelationIdHttpRequest implements IGetQuickRegistrationDepositDetailsRequest {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMS_GetQuickRegistrationDepositDetailsRequest.getId();

	public String casino;
	public String token;
	public String paymentMethod;

	public WEBAPI_GetQuickRegistrationDepositDetailsRequest() {
		super(ID, 0);
	}

	@Override
	public String getCasino() {
		return casino;
	}

	@Override
	public String getPaymentMethod() {
		return paymentMethod;
	}

	@Override
	public String getToken() {
		return token;
	}

	public void setCasino(String casino) {
		this.casino = casino;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		// Logs all three fields, including the token, in the order casino, token, payment method,
		// followed by the superclass text.
		return "WEBAPI_GetQuickRegistrationDepositDetailsRequest [casino=" + casino +
				", token=" + token +
				", paymentMethod=" + paymentMethod +
				", [" + super.toString() + "]" +
				"]";
	}
}
