/*
 * Error response for an invite-friends call, wrapping an InviteFriendsError payload. Its ID is a
 * primitive int read from MessagesEnum, and the no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.InviteFriendsError;

public class CASHIER_InviteFriendsErrorResponse extends DataResponseMessage<InviteFriendsError> {

	public static final long serialVersionUID = 6481325729913827884L;

	public final static int ID = MessagesEnum.CASHIER_UMSInviteFriendsErrorResponse.getId();

	public CASHIER_InviteFriendsErrorResponse() {
		super(ID, null);
	}

	public CASHIER_InviteFriendsErrorResponse(InviteFriendsError data) {
		super(ID, data);
	}
}
