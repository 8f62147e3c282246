/*
 * Request to create a context. It adds a casino name to the correlation-id request base, passing
 * that base the SystemCreateContextRequest id and 0.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.system.common.types.api.connection.ICreateContextRequest;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.AbstractCorrelationIdRequest;

public class CreateContextRequest extends AbstractCorrelationIdRequest implements ICreateContextRequest {

	public static final long serialVersionUID = -4021281582673461806L;
	
	public static final int ID = MessagesEnum.SystemCreateContextRequest.getId();
	
	public String casinoName;
	
	public CreateContextRequest() {
		super(ID, 0);
	}
	
	@Override
	public String getCasinoName() {
		return casinoName;
	}
	
	public void setCasinoName(final String casinoName) {
		this.casinoName = casinoName;
	}
	
	/**
	 * Nests the parent's toString output inside a second pair of brackets after the casino name,
	 * giving CreateContextRequest [casinoName=X, [parent text]].
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("CreateContextRequest [");
		builder.append("casinoName=");
		builder.append(casinoName);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

}
