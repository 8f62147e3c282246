/*
 * Error counterpart of the bonus template details response. Both constructors give
 * DataResponseMessage the id from UMSGW_UMSGetBonusTemplateDetailsErrorResponse, one with a
 * GetBonusTemplateDetailsError payload and the no-argument one with null.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetBonusTemplateDetailsError;

public class UMSGW_GetBonusTemplateDetailsErrorResponse extends DataResponseMessage<GetBonusTemplateDetailsError> {

	public static final long serialVersionUID = -964578261179332054L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetBonusTemplateDetailsErrorResponse.getId();

	public UMSGW_GetBonusTemplateDetailsErrorResponse(GetBonusTemplateDetailsError messageData) {
		super(ID, messageData);
	}

	public UMSGW_GetBonusTemplateDetailsErrorResponse() {
		super(ID, null);
	}

}
