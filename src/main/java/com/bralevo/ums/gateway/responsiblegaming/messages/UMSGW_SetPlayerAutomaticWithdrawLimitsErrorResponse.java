/*
 * Gateway response message that carries a SetPlayerAutomaticWithdrawLimitsError payload; both
 * constructors hand the fixed ID and the payload, or null for the no-argument form, to
 * DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerAutomaticWithdrawLimitsError;

public class UMSGW_SetPlayerAutomaticWithdrawLimitsErrorResponse extends DataResponseMessage<SetPlayerAutomaticWithdrawLimitsError> {


    /**
     * Java serialization compares this value on read, so changing it stops previously serialized
     * instances from deserializing.
     */
    public static final long serialVersionUID = 1533805427087867295L;

    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerAutomaticWithdrawLimitsErrorResponse.getId();

    public UMSGW_SetPlayerAutomaticWithdrawLimitsErrorResponse() {
        super(ID, null);
    }

    public UMSGW_SetPlayerAutomaticWithdrawLimitsErrorResponse(SetPlayerAutomaticWithdrawLimitsError data) {
        super(ID, data);
    }


}
