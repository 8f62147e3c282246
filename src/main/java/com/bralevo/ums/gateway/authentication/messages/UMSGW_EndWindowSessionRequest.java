/*
 * Asks to end one window session, identified by a string ID, on the correlation-ID request base.
 * The ID comes from the constructor, the setter or the public field, and the interface getter
 * exposes it.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IEndWindowSession;

public class UMSGW_EndWindowSessionRequest extends AbstractCorrelationIdGalaxyRequest implements IEndWindowSession {

	public static final long serialVersionUID = -3172780966685897897L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSEndWindowSessionRequest.getId();

	public String windowSessionId;

	public UMSGW_EndWindowSessionRequest() {
		super(ID, 0);
	}
	
	/**
	 * Repeats the base setup of the no-argument constructor, then stores the window session ID;
	 * the no-argument form leaves it null.
	 */
	public UMSGW_EndWindowSessionRequest(String windowSessionId) {
		super(ID, 0);
		this.windowSessionId = windowSessionId;
	}

	@Override
	public String getWindowSessionId() {
		return windowSessionId;
	}

	public void setWindowSessionId(String windowSessionId) {
		this.windowSessionId = windowSessionId;
	}

	@Override
	public String toString() {
		// The output carries the label EndWindowSessionRequest. For example, ID w1 gives
		// EndWindowSessionRequest [windowSessionId=w1, [base text]].
		return "EndWindowSessionRequest [windowSessionId=" + windowSessionId + ", [" + super.toString() + "]"
		+ "]";
	}
}
