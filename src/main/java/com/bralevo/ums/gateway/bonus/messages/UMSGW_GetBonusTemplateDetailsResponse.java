/*
 * Success response for bonus template details. It wraps a GetBonusTemplateDetailsInfo payload
 * under the UMSGW_UMSGetBonusTemplateDetailsResponse id; the no-argument constructor leaves the
 * payload null.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetBonusTemplateDetailsInfo;

public class UMSGW_GetBonusTemplateDetailsResponse extends DataResponseMessage<GetBonusTemplateDetailsInfo> {

	public static final long serialVersionUID = 882424587675297651L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetBonusTemplateDetailsResponse.getId();

	public UMSGW_GetBonusTemplateDetailsResponse(GetBonusTemplateDetailsInfo messageData) {
		super(ID, messageData);
	}

	public UMSGW_GetBonusTemplateDetailsResponse() {
		super(ID, null);
	}

}
