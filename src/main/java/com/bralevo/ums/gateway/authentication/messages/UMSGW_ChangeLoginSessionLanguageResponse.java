/*
 * Wraps a ChangeLoginSessionLanguageInfo payload in a data response. The response is tagged with
 * this message's ID, which is read from MessagesEnum once when the class loads and shared by every
 * instance.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ChangeLoginSessionLanguageInfo;

public class UMSGW_ChangeLoginSessionLanguageResponse extends DataResponseMessage<ChangeLoginSessionLanguageInfo> {

	public static final long serialVersionUID = 6991314399013934377L;

	public static final Integer ID = MessagesEnum.UMSGW_ChangeLoginSessionLanguageResponse.getId();

	public UMSGW_ChangeLoginSessionLanguageResponse() {
		// Builds the response with a null payload; use the one-argument constructor to attach the
		// info.
		super(ID, null);
	}

	public UMSGW_ChangeLoginSessionLanguageResponse(ChangeLoginSessionLanguageInfo responseData) {
		super(ID, responseData);
	}

}
