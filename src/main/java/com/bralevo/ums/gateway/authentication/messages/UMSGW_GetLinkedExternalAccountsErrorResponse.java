/*
 * Error response for the linked-external-accounts query, typed to GetLinkedExternalAccountsError.
 * Both constructors pass the same fixed message ID to DataResponseMessage; the no-argument form
 * starts with a null payload and the other forwards the given error.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetLinkedExternalAccountsError;

public class UMSGW_GetLinkedExternalAccountsErrorResponse extends DataResponseMessage<GetLinkedExternalAccountsError> {
	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetLinkedExternalAccountsErrorResponse.getId();
	
	public UMSGW_GetLinkedExternalAccountsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetLinkedExternalAccountsErrorResponse(GetLinkedExternalAccountsError data) {
		super(ID, data);
	}
}
