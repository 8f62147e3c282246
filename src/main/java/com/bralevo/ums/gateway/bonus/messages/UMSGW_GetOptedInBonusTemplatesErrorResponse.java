/*
 * Error response for an opted-in bonus templates request. Both constructors pass the fixed id with
 * a GetOptedInBonusTemplatesError payload or, without arguments, null.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetOptedInBonusTemplatesError;

public class UMSGW_GetOptedInBonusTemplatesErrorResponse extends DataResponseMessage<GetOptedInBonusTemplatesError> {

	public static final long serialVersionUID=-1508132134642578615L;
	/**
	 * Declared as primitive int, unlike the Integer used by the sibling messages, but passed to
	 * the superclass constructor the same way.
	 */
	public static final int ID = MessagesEnum.UMSGW_UMSGetOptedInBonusTemplatesErrorResponse.getId();

	public UMSGW_GetOptedInBonusTemplatesErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetOptedInBonusTemplatesErrorResponse(GetOptedInBonusTemplatesError messageData) {
		super(ID, messageData);
	}

}
