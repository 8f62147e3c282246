/*
 * Wraps a ManageBankAccountsInfo payload as the successful reply to a bank-account request, with
 * its own MessagesEnum id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.ManageBankAccountsInfo;

public class UMSGW_ManageBankAccountsResponse extends DataResponseMessage<ManageBankAccountsInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_ManageBankAccountsResponse.getId();

    public UMSGW_ManageBankAccountsResponse(ManageBankAccountsInfo data) {
        super(ID, data);
    }
    
    /**
     * Builds the reply with a null payload, so readers of its data must allow for null.
     */
    public UMSGW_ManageBankAccountsResponse() {
        super(ID, null);
    }

}
