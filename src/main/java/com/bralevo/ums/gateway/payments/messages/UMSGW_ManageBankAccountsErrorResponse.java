/*
 * Carries a ManageBankAccountsError payload as the error reply to a bank-account management
 * request, tagged with its own MessagesEnum id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.ManageBankAccountsError;

public class UMSGW_ManageBankAccountsErrorResponse extends DataResponseMessage<ManageBankAccountsError> {
	
	public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_ManageBankAccountsErrorResponse.getId();

    /**
     * Leaves the payload null, but the id still marks the reply as this error type.
     */
    public UMSGW_ManageBankAccountsErrorResponse() {
        super(ID, null);
    }

    public UMSGW_ManageBankAccountsErrorResponse(ManageBankAccountsError data) {
        super(ID, data);
    }

}
