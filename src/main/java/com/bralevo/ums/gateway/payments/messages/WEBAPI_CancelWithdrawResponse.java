/*
 * Success response for a withdrawal cancellation, carrying CancelWithdrawInfo under the
 * cancel-withdraw response id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.CancelWithdrawInfo;

public class WEBAPI_CancelWithdrawResponse extends DataResponseMessage<CancelWithdrawInfo> {

	public static final long serialVersionUID = 5967694781604366007L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentCancelWithdrawResponse.getId();

    public WEBAPI_CancelWithdrawResponse() {
        // The only constructor, so each instance starts with a null payload.
        super(ID, null);
    }

}
