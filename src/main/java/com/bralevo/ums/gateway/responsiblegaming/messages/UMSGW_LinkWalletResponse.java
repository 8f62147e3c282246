/*
 * Wraps a LinkWalletInfo payload in the link-wallet response under its MessagesEnum ID. The
 * no-argument constructor leaves the payload null, and the other constructor carries the given
 * info.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.LinkWalletInfo;

public class UMSGW_LinkWalletResponse extends DataResponseMessage<LinkWalletInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_LinkWalletResponse.getId();

	public UMSGW_LinkWalletResponse() {
		super(ID, null);
	}

	public UMSGW_LinkWalletResponse(LinkWalletInfo data) {
		super(ID, data);
	}

}
