/*
 * Data response carrying a ChangePlayerLoginInfoError, tagged with its MessagesEnum ID. The two
 * constructors differ only in whether the payload starts set or null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ChangePlayerLoginInfoError;

public class UMSGW_ChangePlayerLoginInfoErrorResponse extends DataResponseMessage<ChangePlayerLoginInfoError> {

	public static final long serialVersionUID = -1290773387144099237L;

	/**
	 * Read once at class load, so every instance reports the same message ID.
	 */
	public static final int ID = MessagesEnum.UMSGW_UMSChangePlayerLoginInfoErrorResponse.getId();

	public UMSGW_ChangePlayerLoginInfoErrorResponse(ChangePlayerLoginInfoError responseData) {
		super(ID, responseData);
	}

	public UMSGW_ChangePlayerLoginInfoErrorResponse() {
		super(ID, null);
	}
}
