/*
 * Response message carrying GetLastKnownMessageIdInfo under the
 * SystemGetLastKnownMessageIdResponse id. The no-argument constructor passes null as the data.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.connection.GetLastKnownMessageIdInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetLastKnownMessageIdResponse extends DataResponseMessage<GetLastKnownMessageIdInfo> {

	public static final long serialVersionUID = -7225129086404061419L;
	
	public static final int ID = MessagesEnum.SystemGetLastKnownMessageIdResponse.getId();
	
	public GetLastKnownMessageIdResponse() {
		super(ID, null);
	}
	
	public GetLastKnownMessageIdResponse(final GetLastKnownMessageIdInfo getLastKnownMessageIdInfo) {
		super(ID, getLastKnownMessageIdInfo);
	}

}
