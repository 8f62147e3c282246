/*
 * Wraps a SearchCasinoBonusTemplatesInfo as the success response to a casino bonus-template
 * search, with its id read from MessagesEnum. The no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.SearchCasinoBonusTemplatesInfo;

public class UMSGW_SearchCasinoBonusTemplatesResponse extends DataResponseMessage<SearchCasinoBonusTemplatesInfo> {
	public static final long serialVersionUID = 7471862175071423216L;
	public static final Integer ID = MessagesEnum.UMSGW_SearchCasinoBonusTemplatesResponse.getId();

	public UMSGW_SearchCasinoBonusTemplatesResponse(SearchCasinoBonusTemplatesInfo info) {
        super(ID, info);
    }
    public UMSGW_SearchCasinoBonusTemplatesResponse() {
        super(ID, null);
    }
}
