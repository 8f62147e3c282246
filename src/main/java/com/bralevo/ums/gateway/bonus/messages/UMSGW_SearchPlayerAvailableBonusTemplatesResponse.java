/*
 * Wraps a SearchPlayerAvailableBonusTemplatesInfo result in a data response tagged with this
 * message's MessagesEnum ID.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.SearchPlayerAvailableBonusTemplatesInfo;

public class UMSGW_SearchPlayerAvailableBonusTemplatesResponse extends DataResponseMessage<SearchPlayerAvailableBonusTemplatesInfo> {

	public static final long serialVersionUID = -3574039756349278435L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSSearchPlayerAvailableBonusTemplatesResponse.getId();

	/**
	 * Passes the given result and the shared ID to the base class.
	 */
	public UMSGW_SearchPlayerAvailableBonusTemplatesResponse(SearchPlayerAvailableBonusTemplatesInfo data) {
		super(ID, data);
	}
	
	/**
	 * Leaves the payload null; only the other constructor attaches data.
	 */
	public  UMSGW_SearchPlayerAvailableBonusTemplatesResponse() {
		super(ID, null);
	}
	
}
