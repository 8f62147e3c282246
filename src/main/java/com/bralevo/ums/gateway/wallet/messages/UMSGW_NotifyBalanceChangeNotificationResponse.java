/*
 * Answers a balance change notification as a correlated request message under its own MessagesEnum
 * ID. It carries a Galaxy message ID and a reply-to address as raw bytes. Its setters override
 * INotifyBalanceChange, so code that knows only the interface can fill both values.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.notificationresponse.INotifyBalanceChange;

import java.util.Arrays;

public class UMSGW_NotifyBalanceChangeNotificationResponse extends AbstractCorrelationIdGalaxyRequest
		implements INotifyBalanceChange {
	public static final long serialVersionUID = -5842527596860873208L;
	public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_NotifyBalanceChangeNotificationResponse.getId();

	/**
	 * The array is stored and returned as the same reference, so changes made to it by the caller
	 * show through this message.
	 */
	public byte[] replyToAddress;
	public Long galaxyMessageId;

	public UMSGW_NotifyBalanceChangeNotificationResponse() {
		super(ID, 0);
	}

	@Override
	public Long getGalaxyMessageId() {
		return galaxyMessageId;
	}

	@Override
	public byte[] getReplyToAddress() {
		return replyToAddress;
	}

	@Override
	public void setGalaxyMessageId(Long galaxyMessageId) {
		this.galaxyMessageId = galaxyMessageId;
	}

	@Override
	public void setReplyToAddress(byte[] replyToAddress) {
		this.replyToAddress = replyToAddress;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_NotifyBalanceChangeNotificationResponse ").append("[galaxyMessageId=").append(galaxyMessageId) //$NON-NLS-1$ //$NON-NLS-2$
				.append(", replyToAddress=").append(Arrays.toString(replyToAddress)) //$NON-NLS-1$
				.append(", [").append(super.toString()).append("]]"); //$NON-NLS-1$ //$NON-NLS-2$
		return builder.toString();
	}
}
