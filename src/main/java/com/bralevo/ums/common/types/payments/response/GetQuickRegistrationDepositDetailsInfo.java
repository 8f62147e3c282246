/*
 * Correlated payments response that carries a token and a Payer. The Payments constructor does not
 * hand its argument to AbstractPaymentsInfo; it passes 0 to the superclass and copies only the
 * token and the payer out of the argument.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.payments.pojo.Payer;
import com.bralevo.ums.common.types.payments.pojo.Payments;

public class GetQuickRegistrationDepositDetailsInfo extends AbstractPaymentsInfo implements
        ISynchronousCorrelationIdData {

	public static final long serialVersionUID = 1L;

	public String token;
	public Payer payer;

	public GetQuickRegistrationDepositDetailsInfo() {
		super(0);
	}

	public Payer getPayer() {
		return payer;
	}

	public String getToken() {
		return token;
	}

	public void setPayer(Payer payer) {
		this.payer = payer;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetQuickRegistrationDepositDetailsInfo [");
		builder.append("token=");
		builder.append(token);
		builder.append(", payer=");
		builder.append(payer);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

	public GetQuickRegistrationDepositDetailsInfo(Payments payments) {
		super(0);

		// Reads payments directly, so a null argument throws NullPointerException. Any other
		// Payments content is dropped and not passed on to the superclass.
		this.token = payments.getToken();
		this.payer = payments.getPayer();
	}

}
