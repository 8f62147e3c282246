/*
 * Error response for a bonus details request. Both constructors pass the id from the
 * UMSGW_UMS_BONUS_GetBonusDetailsErrorResponse entry, either with a GetBonusDetailsError payload
 * or, in the no-argument form, with null.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.core.client.ums.info.GetBonusDetailsError;

public class UMSGW_GetBonusDetailsErrorResponse extends DataResponseMessage<GetBonusDetailsError> {

	public static final long serialVersionUID = 20120803L;

	public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_GetBonusDetailsErrorResponse.getId();

    public UMSGW_GetBonusDetailsErrorResponse(GetBonusDetailsError messageData) {
        super(ID, messageData);
    }

    public UMSGW_GetBonusDetailsErrorResponse() {
        super(ID, null);
    }

}
