/*
 * Gateway message that carries a FundTransferInfo payload under the fund transfer response id from
 * MessagesEnum. The no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.FundTransferInfo;

public class UMSGW_FundTransferResponse extends DataResponseMessage<FundTransferInfo> {
    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_FundTransferResponse.getId();
    /**
     * Changing this value of 1 makes previously serialized instances of this message fail to
     * deserialize.
     */
    public static final long serialVersionUID = 1;

    public UMSGW_FundTransferResponse(FundTransferInfo data) {
        super(ID, data);
    }

    public UMSGW_FundTransferResponse() {
        super(ID, null);
    }
}
