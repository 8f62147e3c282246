/*
 * Wraps a RemoveBonusInfo as the success response to a bonus removal, tagged with the MessagesEnum
 * id. The no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.RemoveBonusInfo;

public class UMSGW_RemoveBonusResponse extends DataResponseMessage<RemoveBonusInfo> {
    public static final long serialVersionUID = 7479862175071423216L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSRemoveBonusResponse.getId();

    public UMSGW_RemoveBonusResponse(RemoveBonusInfo removeBonusInfo) {
        super(ID, removeBonusInfo);
    }
    public UMSGW_RemoveBonusResponse() {
        super(ID, null);
    }
}
