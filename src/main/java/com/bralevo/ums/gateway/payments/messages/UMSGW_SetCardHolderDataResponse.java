/*
 * Wraps a SetCardHolderDataInfo payload as the successful reply to setting card-holder data, with
 * its own MessagesEnum id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.SetCardHolderDataInfo;

public class UMSGW_SetCardHolderDataResponse extends DataResponseMessage<SetCardHolderDataInfo> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_SetCardHolderDataResponse.getId();
    
    public UMSGW_SetCardHolderDataResponse(SetCardHolderDataInfo data) {
        super(ID, data);
    }
    
    /**
     * Builds the reply with a null payload, so readers of its data must allow for null.
     */
    public UMSGW_SetCardHolderDataResponse() {
        super(ID, null);
    }

}
