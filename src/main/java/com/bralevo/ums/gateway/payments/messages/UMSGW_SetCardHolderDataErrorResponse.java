/*
 * Carries a SetCardHolderDataError payload as the error reply when setting card-holder data,
 * tagged with its own MessagesEnum id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.SetCardHolderDataError;

public class UMSGW_SetCardHolderDataErrorResponse extends DataResponseMessage<SetCardHolderDataError> {
	
	public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_SetCardHolderDataErrorResponse.getId();
    
    public UMSGW_SetCardHolderDataErrorResponse(SetCardHolderDataError data) {
        super(ID, data);
    }
    
    /**
     * Leaves the payload null, but the id still marks the reply as this error type.
     */
    public UMSGW_SetCardHolderDataErrorResponse() {
    	super(ID, null);
    }

}
