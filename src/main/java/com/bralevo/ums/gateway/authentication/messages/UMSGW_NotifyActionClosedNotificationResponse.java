/*
 * Replies to an action-closed notification with a reply-to address in bytes and a galaxy message
 * id, typed by ID, on top of the correlation-id base request. Only an empty constructor exists, so
 * both values arrive through the setters, which here implement the interface.
 */
package com.bralevo.ums.gateway.authentication.messages;

import java.util.Arrays;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.notificationresponse.INotifyActionClosedNotificationResponse;

public class UMSGW_NotifyActionClosedNotificationResponse extends AbstractCorrelationIdGalaxyRequest implements INotifyActionClosedNotificationResponse  {
	
	public static final long serialVersionUID = -6197671234014446328L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSNotifyActionClosedNotificationResponse.getId();
	
	public byte[] replyToAddress;
	
	public Long galaxyMessageId;
	
	public UMSGW_NotifyActionClosedNotificationResponse() {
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
	public void setGalaxyMessageId(final Long galaxyMessageId) {
		this.galaxyMessageId = galaxyMessageId;
	}
	
	@Override
	public void setReplyToAddress(byte[] replyToAddress) {
		this.replyToAddress = replyToAddress;
	}
	
	@Override
	public String toString() {
		// Arrays.toString lists the bytes, for example [7, 8], and a null address prints as null.
		return "UMSGW_NotifyActionClosedNotificationResponse [replyToAddress=" + Arrays.toString(replyToAddress) + ", galaxyMessageId=" + galaxyMessageId + ", [" + super.toString() + "]]";
	}
}
