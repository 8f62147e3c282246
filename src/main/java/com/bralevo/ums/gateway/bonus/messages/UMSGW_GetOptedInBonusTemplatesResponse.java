/*
 * Success response for opted-in bonus templates. It wraps a GetOptedInBonusTemplatesInfo payload
 * under the UMSGW_UMSGetOptedInBonusTemplatesResponse id; the no-argument constructor leaves the
 * payload null.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetOptedInBonusTemplatesInfo;

public class UMSGW_GetOptedInBonusTemplatesResponse extends DataResponseMessage<GetOptedInBonusTemplatesInfo> {

	public static final long serialVersionUID=-8370926527066142815L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetOptedInBonusTemplatesResponse.getId();

	public UMSGW_GetOptedInBonusTemplatesResponse() {
		super(ID, null);
	}

	public UMSGW_GetOptedInBonusTemplatesResponse(GetOptedInBonusTemplatesInfo messageData) {
		super(ID, messageData);
	}

}
