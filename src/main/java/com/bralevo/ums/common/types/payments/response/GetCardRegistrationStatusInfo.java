/*
 * Carries the result of a card registration status lookup as three strings: a method code, a local
 * payment account id and a card suffix. Each field is public and also has a getter and setter, so
 * either route reads and writes the same state. The no-argument constructor passes 0 to
 * AbstractGalaxyInfo and leaves all three fields null.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class GetCardRegistrationStatusInfo extends AbstractGalaxyInfo implements IInfo {

	public String methodCode;
	public String localPaymentAccountId;
	public String cardSuffix;

	public GetCardRegistrationStatusInfo() {
		super(0);
	}

	public String getCardSuffix() {
		return cardSuffix;
	}

	public String getLocalPaymentAccountId() {
		return localPaymentAccountId;
	}

	public String getMethodCode() {
		return methodCode;
	}

	public void setCardSuffix(String cardSuffix) {
		this.cardSuffix = cardSuffix;
	}

	public void setLocalPaymentAccountId(String localPaymentAccountId) {
		this.localPaymentAccountId = localPaymentAccountId;
	}

	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetCardRegistrationStatusInfo [");
		builder.append("methodCode=");
		builder.append(methodCode);
		builder.append(", localPaymentAccountId=");
		builder.append(localPaymentAccountId);
		builder.append(", cardSuffix=");
		builder.append(cardSuffix);
		// The superclass text follows cardSuffix directly with no comma, so the output ends like
		// cardSuffix=1234[...]] and a null suffix prints as null.
		builder.append("[");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
