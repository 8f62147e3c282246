/*
 * Wraps a SearchCasinoBonusTemplatesError as the gateway's error response to a casino
 * bonus-template search, with its id taken from MessagesEnum when the class initializes. The
 * no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.SearchCasinoBonusTemplatesError;

public class UMSGW_SearchCasinoBonusTemplatesErrorResponse extends DataResponseMessage<SearchCasinoBonusTemplatesError> {
	public static final long serialVersionUID = 7479862175071423316L;
	public static final Integer ID = MessagesEnum.UMSGW_SearchCasinoBonusTemplatesErrorResponse.getId();

    public UMSGW_SearchCasinoBonusTemplatesErrorResponse(SearchCasinoBonusTemplatesError error) {
        super(ID, error);
    }
    public UMSGW_SearchCasinoBonusTemplatesErrorResponse() {
        super(ID, null);
    }
}
