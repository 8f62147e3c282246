/*
 * Request a client sends to accept a terms-and-conditions version, carrying only that version
 * string on top of RequestMessage.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class AcceptTermsAndCondsRequest extends RequestMessage {

	/**
	 * The identifier comes from the shared MessagesEnum entry.
	 */
	public static final long serialVersionUID = 9172947403747354210L;

	public final static Integer ID = MessagesEnum.SystemAcceptTermAndCondsRequest.getId();

	public String currentTacVersion;

	public AcceptTermsAndCondsRequest() {
		super(ID, 0);
	}

	/**
	 * The Long marker is ignored; this builds the same message as the no-argument constructor.
	 */
	public AcceptTermsAndCondsRequest(Long marker) {
		super(ID, 0);
	}
	
	public String getCurrentTacVersion() {
		return currentTacVersion;
	}

	public void setCurrentTacVersion(String currentTacVersion) {
		this.currentTacVersion = currentTacVersion;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("AcceptTermsAndCondsRequest [currentTacVersion=").append(currentTacVersion)
				.append(", [").append(super.toString()).append("]").append("]").toString();
	}
}
