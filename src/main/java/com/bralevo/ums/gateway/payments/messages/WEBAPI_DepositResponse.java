/*
 * Success response for a deposit, carrying DepositInfo under the deposit response id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.DepositInfo;

public class WEBAPI_DepositResponse extends DataResponseMessage<DepositInfo> {

	public static final long serialVersionUID = 6406401110883598040L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentDepositResponse.getId();

    public WEBAPI_DepositResponse() {
        // Starts with a null payload; the data constructor fills it at creation.
        super(ID, null);
    }

    public WEBAPI_DepositResponse(DepositInfo data) {
        super(ID, data);
    }

}
