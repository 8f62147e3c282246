/*
 * Response message that carries a SearchPlayerBonusesError payload under its own MessagesEnum ID,
 * built the same way as the success responses.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.SearchPlayerBonusesError;

public class UMSGW_SearchPlayerBonusesErrorResponse extends DataResponseMessage<SearchPlayerBonusesError> {

	public static final long serialVersionUID = 1738493563825437555L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSSearchPlayerBonusesErrorResponse.getId();

	/**
	 * Attaches the error detail passed in.
	 */
	public UMSGW_SearchPlayerBonusesErrorResponse(SearchPlayerBonusesError data) {
		super(ID, data);
	}
	
	/**
	 * The payload starts as null here.
	 */
	public  UMSGW_SearchPlayerBonusesErrorResponse() {
		super(ID, null);
	}
	
}
