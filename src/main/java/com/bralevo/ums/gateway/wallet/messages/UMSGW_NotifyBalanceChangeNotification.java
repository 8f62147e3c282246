/*
 * Carries a NotifyBalanceChangeInfo payload as a balance change notification under its
 * UMSGW_UMS_WALLET_ MessagesEnum ID. It is built on DataResponseMessage, like the reply types. The
 * no-argument constructor starts with a null payload.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.notification.NotifyBalanceChangeInfo;

public class UMSGW_NotifyBalanceChangeNotification extends DataResponseMessage<NotifyBalanceChangeInfo> {

	public static final long serialVersionUID = -253580441851129138L;

	public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_NotifyBalanceChangeNotification.getId();
	
	public UMSGW_NotifyBalanceChangeNotification(NotifyBalanceChangeInfo data) {
		super(ID, data);
	}
	
	public UMSGW_NotifyBalanceChangeNotification() {
		super(ID, null);
	}
}
