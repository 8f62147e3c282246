/*
 * Quick deposit configuration request with no fields of its own; everything it carries comes from
 * the correlation-aware parent, under the MessagesEnum ID for this request.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.payments.request.IGetQuickDepositConfigurationRequest;

public class UMSGW_GetQuickDepositConfigurationRequest extends AbstractCorrelationIdGalaxyRequest
										implements IGetQuickDepositConfigurationRequest {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetQuickDepositConfigurationRequest.getId();

	public UMSGW_GetQuickDepositConfigurationRequest() {
		super(ID, 0);
	}

	/**
	 * Prints the class name followed by the parent text in one bracket pair, as in
	 * UMSGW_GetQuickDepositConfigurationRequest [parent text].
	 */
	@Override
	public String toString() {
		return new StringBuilder("UMSGW_GetQuickDepositConfigurationRequest ")
		   .append("[").append(super.toString())
		   .append("]").toString();
	}
}
