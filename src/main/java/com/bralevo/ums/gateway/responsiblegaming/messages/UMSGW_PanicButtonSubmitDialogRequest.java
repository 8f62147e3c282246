/*
 * A request with no fields of its own, sent under the MessagesEnum entry
 * UMSGW_UMSPanicButtonSubmitDialogRequest. All of its state comes from
 * AbstractCorrelationIdGalaxyRequest through the IPanicButtonSubmitDialogRequest contract.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IPanicButtonSubmitDialogRequest;

public class UMSGW_PanicButtonSubmitDialogRequest extends AbstractCorrelationIdGalaxyRequest
		implements IPanicButtonSubmitDialogRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSPanicButtonSubmitDialogRequest.getId();

	public UMSGW_PanicButtonSubmitDialogRequest() {
		super(ID, 0);
	}

	@Override
	public String toString() {
		// The label reads PanicButtonSubmitDialogRequest, without the UMSGW_ prefix, so log lines
		// show that text rather than the class name.
		return new StringBuilder()
				.append("PanicButtonSubmitDialogRequest [")
				.append(super.toString())
				.append("]")
				.toString();
	}

}
