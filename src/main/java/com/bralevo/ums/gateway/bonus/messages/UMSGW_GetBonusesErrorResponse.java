/*
 * Error response for a bonuses listing. Both constructors pass the
 * UMSGW_UMSGetBonusesErrorResponse id, with a GetBonusesError payload or, in the no-argument form,
 * null.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetBonusesError;

public class UMSGW_GetBonusesErrorResponse extends DataResponseMessage<GetBonusesError> {

	public static final long serialVersionUID = 8776591796556146993L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetBonusesErrorResponse.getId();

	public UMSGW_GetBonusesErrorResponse(GetBonusesError messageData) {
		super(ID, messageData);
	}

	public UMSGW_GetBonusesErrorResponse() {
		super(ID, null);
	}

}
