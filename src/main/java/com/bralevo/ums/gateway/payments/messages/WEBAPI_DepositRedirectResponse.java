/*
 * Deposit response variant that carries DepositRedirectInfo under the deposit redirect id,
 * separate from the plain deposit response.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.DepositRedirectInfo;

public class WEBAPI_DepositRedirectResponse extends DataResponseMessage<DepositRedirectInfo> {

	public static final long serialVersionUID = 8819266475824032166L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentDepositRedirectResponse.getId();

	public WEBAPI_DepositRedirectResponse() {
        // Leaves the payload null; the id alone marks the message as a redirect.
        super(ID, null);
    }

    public WEBAPI_DepositRedirectResponse(DepositRedirectInfo data) {
        super(ID, data);
    }

}
