/*
 * Request to join a context. It adds a context id and a last known number to the correlation-id
 * request base, which receives the SystemJoinContextRequest id and 0.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.system.common.types.api.connection.IJoinContextRequest;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.AbstractCorrelationIdRequest;

public class JoinContextRequest extends AbstractCorrelationIdRequest implements IJoinContextRequest {

	public static final long serialVersionUID = -4021281582673461808L;
	
	public static final int ID = MessagesEnum.SystemJoinContextRequest.getId();
	
	public String contextId;
	/**
	 * Boxed, so null can mean no number was supplied. The explicit null matches the default a
	 * field gets anyway.
	 */
	public Integer lastKnownNumber = null;
	
	public JoinContextRequest() {
		super(ID, 0);
	}
	
	@Override
	public String getContextId() {
		return contextId;
	}
	
	@Override
	public Integer getLastKnownNumber() {
		return lastKnownNumber;
	}
	
	public void setContextId(final String contextId) {
		this.contextId = contextId;
	}

	public void setLastKnownNumber(final Integer lastKnownNumber) {
		this.lastKnownNumber = lastKnownNumber;
	}
	
	/**
	 * Prints only contextId from this class, then the parent's text in nested brackets;
	 * lastKnownNumber does not appear in the output.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("JoinContextRequest [");
		builder.append("clientId=");
		builder.append(contextId);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

}
