/*
 * Carries a ChangePlayerFavoritesInfo as the payload of a response tagged with the
 * UMSGW_UMSChangePlayerFavoritesResponse id. That type comes from the unified network favorites
 * package, not from the registration response package.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.unified.network.types.favorites.ChangePlayerFavoritesInfo;

public class UMSGW_ChangePlayerFavoritesResponse extends DataResponseMessage<ChangePlayerFavoritesInfo> {
	public static final long serialVersionUID = -3862458825176429777L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSChangePlayerFavoritesResponse.getId();
	
	public UMSGW_ChangePlayerFavoritesResponse(ChangePlayerFavoritesInfo data) {
        super(ID, data);
    }
	
	public UMSGW_ChangePlayerFavoritesResponse() {
        super(ID, null);
    }
}
