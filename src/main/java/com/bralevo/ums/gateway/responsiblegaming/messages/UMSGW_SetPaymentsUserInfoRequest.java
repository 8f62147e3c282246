/*
 * Carries two payment settings under the MessagesEnum entry UMSGW_UMSSetPaymentsUserInfoRequest: a
 * flag named disableWdRequestCancellation and a beneficial-owner confirmation date. Both are
 * public nullable fields, read through the ISetPaymentsUserInfoRequest getters and written by
 * setters or direct assignment.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPaymentsUserInfoRequest;

public class UMSGW_SetPaymentsUserInfoRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPaymentsUserInfoRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSSetPaymentsUserInfoRequest.getId();

	/**
	 * A Boolean wrapper, so null stands for "not supplied" as distinct from false, and unboxing a
	 * null value throws.
	 */
	public Boolean disableWdRequestCancellation;
	/**
	 * Held as a plain String with no parsing or format check here, so the date format is whatever
	 * the sender supplies.
	 */
	public String lastBeneficialOwnerConfirmDate;

	public UMSGW_SetPaymentsUserInfoRequest() {
		super(ID, 0);
	}

	@Override
	public Boolean getDisableWdRequestCancellation() {
		return disableWdRequestCancellation;
	}

	@Override
	public String getLastBeneficialOwnerConfirmDate() {
		return lastBeneficialOwnerConfirmDate;
	}

	public void setDisableWdRequestCancellation(Boolean disableWdRequestCancellation) {
		this.disableWdRequestCancellation = disableWdRequestCancellation;
	}

	public void setLastBeneficialOwnerConfirmDate(String lastBeneficialOwnerConfirmDate) {
		this.lastBeneficialOwnerConfirmDate = lastBeneficialOwnerConfirmDate;
	}

	@Override
	public String toString() {
		// The label reads SetPaymentsUserInfoRequest, without the UMSGW_ prefix. The final two
		// brackets close the nested super.toString() part and then the outer list.
		return new StringBuilder()
				.append("SetPaymentsUserInfoRequest [disableWdRequestCancellation=").append(disableWdRequestCancellation)
				.append(", lastBeneficialOwnerConfirmDate=").append(lastBeneficialOwnerConfirmDate)
				.append(", [").append(super.toString())
				.append("]")
				.append("]")
				.toString();
	}

}
