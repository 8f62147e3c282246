package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.PasswordChangeRequiredInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

/**
 * Gateway message UMSGW_PasswordChangeRequiredNotification, carrying a PasswordChangeRequiredInfo payload.
 */
public class UMSGW_PasswordChangeRequiredNotification extends DataResponseMessage<PasswordChangeRequiredInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_PasswordChangeRequiredNotification.getId();

	public UMSGW_PasswordChangeRequiredNotification() {
		super(ID, null);
	}

	public UMSGW_PasswordChangeRequiredNotification(PasswordChangeRequiredInfo data) {
		super(ID, data);
	}
}
