package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.InviteFriendsInfo;

/**
 * Invite-friends success reply; only the empty constructor exists, so the data starts null.
 */
public class CASHIER_InviteFriendsResponse extends DataResponseMessage<InviteFriendsInfo> {

	public static final long serialVersionUID = -6143800625371036598L;

	public final static Integer ID = MessagesEnum.CASHIER_UMSInviteFriendsResponse.getId();

	public CASHIER_InviteFriendsResponse() {
		super(ID, null);
	}

}
