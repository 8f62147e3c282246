/*
 * Pushes a NotifyWithdrawInfo payload as a withdrawal notification. It reuses the
 * DataResponseMessage shape of the replies, with its id from a notify constant.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.notification.NotifyWithdrawInfo;

public class UMSGW_NotifyWithdrawNotification extends DataResponseMessage<NotifyWithdrawInfo> {
	
	public static final long serialVersionUID = 1L;
	/**
	 * The enum constant's name differs from the class name, so look it up as
	 * UMSGW_UMS_PAYMENT_NOTIFY_WITHDRAW.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_UMS_PAYMENT_NOTIFY_WITHDRAW.getId();

	public UMSGW_NotifyWithdrawNotification(NotifyWithdrawInfo data) {
		super(ID, data);
	}
	
	public UMSGW_NotifyWithdrawNotification() {
		super(ID, null);
	}
	
}
