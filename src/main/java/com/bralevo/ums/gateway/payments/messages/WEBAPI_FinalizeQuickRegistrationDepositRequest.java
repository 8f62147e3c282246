/*
 * Carries the client's fields for finalizing a deposit made during quick registration. The
 * services read these values through the IFinalizeQuickRegistrationDepositRequest getters, while
 * the public fields and setters let the message be filled in. The constructor fixes the message
 * type id from MessagesEnum. toString appends the superclass text, so correlation data appears
 * beside these fields in logs.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.request.IFinalizeQuickRegistrationDepositRequest;

public class WEBAPI_FinalizeQuickRegistrationDepositRequest extends AbstractCorrelationIdHttpRequest implements IFinalizeQuickRegistrationDepositRequest {
	public static final long serialVersionUID = 1L;
	/**
	 * Resolved once when the class loads and handed to super, so every instance carries this
	 * message type id.
	 */
	public static final Integer ID = MessagesEnum.WEBAPI_UMS_FinalizeQuickRegistrationDepositRequest.getId();

	public String token;
	public String payerId;
	public String ftWalletName;
	/**
	 * A boxed Boolean stays null when no value is set, which is a third state apart from false.
	 * Callers of getDepositConfirmed must handle that null before unboxing it.
	 */
	public Boolean depositConfirmed;

	public String paymentMethod;

	public WEBAPI_FinalizeQuickRegistrationDepositRequest() {
		super(ID, 0);
	}

	@Override
	public Boolean getDepositConfirmed() {
		return depositConfirmed;
	}

	@Override
	public String getFtWalletName() {
		return ftWalletName;
	}

	@Override
	public String getPayerId() {
		return payerId;
	}

	@Override
	public String getPaymentMethod() {
		return paymentMethod;
	}

	@Override
	public String getToken() {
		return token;
	}

	public void setDepositConfirmed(Boolean depositConfirmed) {
		this.depositConfirmed = depositConfirmed;
	}

	public void setFtWalletName(String ftWalletName) {
		this.ftWalletName = ftWalletName;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		return "WEBAPI_FinalizeQuickRegistrationDepositRequest [token=" + token +
				", payerId=" + payerId +
				", ftWalletName=" + ftWalletName +
				", depositConfirmed=" + depositConfirmed +
				", paymentMethod=" + paymentMethod +
				", [" + super.toString() + "]" +
				"]";
	}
}
