/*
 * Request to leave a context, with no fields of its own. It only supplies the
 * SystemLeaveContextRequest id and 0 to the correlation-id request base.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.system.common.types.api.connection.ILeaveContextRequest;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.AbstractCorrelationIdRequest;

public class LeaveContextRequest extends AbstractCorrelationIdRequest implements ILeaveContextRequest {

	public static final long serialVersionUID = -4021281582673461807L;
	
	public static final int ID = MessagesEnum.SystemLeaveContextRequest.getId();
	
	public LeaveContextRequest() {
		super(ID, 0);
	}
	
	/**
	 * Builds its text only from the class label and the parent's toString output, since this class
	 * holds no data of its own.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("LeaveContextRequest [");
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

}
