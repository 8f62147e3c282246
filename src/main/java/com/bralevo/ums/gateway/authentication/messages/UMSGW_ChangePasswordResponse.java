/*
 * Data response typed to carry PasswordChangedInfo, tagged with the change-password response ID
 * from MessagesEnum.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.PasswordChangedInfo;

public class UMSGW_ChangePasswordResponse extends DataResponseMessage<PasswordChangedInfo> {

	public static final long serialVersionUID = -6151196662343204364L;

	public static final int ID = MessagesEnum.UMSGW_UMSChangePasswordResponse.getId();

	public UMSGW_ChangePasswordResponse() {
		// The only constructor sets a null payload, so this class takes no PasswordChangedInfo at
		// construction.
		super(ID, null);
	}
}
