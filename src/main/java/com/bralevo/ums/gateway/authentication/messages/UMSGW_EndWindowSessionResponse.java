/*
 * Data response carrying EndWindowSessionInfo, tagged with the end-window-session response ID from
 * MessagesEnum.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.EndWindowSessionInfo;

public class UMSGW_EndWindowSessionResponse extends DataResponseMessage<EndWindowSessionInfo> {

	public static final long serialVersionUID = -5446611687037583512L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSEndWindowSessionResponse.getId();

	public UMSGW_EndWindowSessionResponse() {
		// Leaves the payload null; the one-argument constructor attaches the info.
		super(ID, null);
	}

	public UMSGW_EndWindowSessionResponse(EndWindowSessionInfo responseData) {
		super(ID, responseData);
	}
}
