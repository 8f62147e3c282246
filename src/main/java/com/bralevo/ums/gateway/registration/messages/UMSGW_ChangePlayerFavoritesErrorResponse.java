/*
 * Carries a ChangePlayerFavoritesError as the payload of a response message tagged with the
 * UMSGW_UMSChangePlayerFavoritesErrorResponse id.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.ChangePlayerFavoritesError;

public class UMSGW_ChangePlayerFavoritesErrorResponse extends DataResponseMessage<ChangePlayerFavoritesError> {
	public static final long serialVersionUID = 1061762895270191810L;
	/**
	 * Resolved from the enum once per class load and shared by every instance.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_UMSChangePlayerFavoritesErrorResponse.getId();
	
	public UMSGW_ChangePlayerFavoritesErrorResponse(ChangePlayerFavoritesError data) {
        super(ID, data);
    }
	
	public UMSGW_ChangePlayerFavoritesErrorResponse() {
        // Leaves the payload null; the message still carries its id.
        super(ID, null);
    }
}
