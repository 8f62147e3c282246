/*
 * Data response carrying ChangePlayerLoginInfoInfo, tagged with its MessagesEnum ID. It can be
 * built with or without the info.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ChangePlayerLoginInfoInfo;

public class UMSGW_ChangePlayerLoginInfoResponse extends DataResponseMessage<ChangePlayerLoginInfoInfo> {

	public static final long serialVersionUID = -5700560616750022075L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSChangePlayerLoginInfoResponse.getId();

	public UMSGW_ChangePlayerLoginInfoResponse() {
		// No-argument form; the payload starts null.
		super(ID, null);
	}
	
	public UMSGW_ChangePlayerLoginInfoResponse(ChangePlayerLoginInfoInfo responseData) {
		super(ID, responseData);
	}
}
