/*
 * Request with no fields of its own. It only passes the SystemGetLastKnownMessageIdRequest id and
 * 0 to the correlation-id request base, so all of its content comes from the parent.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.system.common.types.api.connection.IGetLastKnownMessageIdRequest;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.AbstractCorrelationIdRequest;

public class GetLastKnownMessageIdRequest extends AbstractCorrelationIdRequest implements IGetLastKnownMessageIdRequest {

	public static final long serialVersionUID = -4021481582673461808L;
	
	public static final int ID = MessagesEnum.SystemGetLastKnownMessageIdRequest.getId();
	
	public GetLastKnownMessageIdRequest() {
		super(ID, 0);
	}
	
	/**
	 * The output is the parent's toString wrapped as GetLastKnownMessageIdRequest [...].
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("GetLastKnownMessageIdRequest [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}
