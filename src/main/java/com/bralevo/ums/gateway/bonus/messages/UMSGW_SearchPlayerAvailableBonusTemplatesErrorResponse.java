/*
 * Wraps a SearchPlayerAvailableBonusTemplatesError as the gateway's error response to a search for
 * a player's available bonus templates, tagged with the MessagesEnum id read when the class
 * initializes. The no-argument constructor leaves the payload null, and the other one carries the
 * given error.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.SearchPlayerAvailableBonusTemplatesError;

public class UMSGW_SearchPlayerAvailableBonusTemplatesErrorResponse extends DataResponseMessage<SearchPlayerAvailableBonusTemplatesError> {
    public static final long serialVersionUID = -3439838624666003102L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSSearchPlayerAvailableBonusTemplatesErrorResponse.getId();

    public UMSGW_SearchPlayerAvailableBonusTemplatesErrorResponse() {
        super(ID, null);
    }

    public UMSGW_SearchPlayerAvailableBonusTemplatesErrorResponse(SearchPlayerAvailableBonusTemplatesError errorObj) {
        super(ID, errorObj);
    }
}
