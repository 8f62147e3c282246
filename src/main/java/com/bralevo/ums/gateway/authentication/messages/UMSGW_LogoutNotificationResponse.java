/*
 * Answers a logout notification, typed by ID, on top of the correlation-id base request. It
 * carries a reply-to address as raw bytes and a galaxy message id. Both values come either from
 * setters after the empty constructor or from the two-argument constructor.
 */
package com.bralevo.ums.gateway.authentication.messages;

import java.util.Arrays;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.notificationresponse.ILogoutNotificationResponse;

public class UMSGW_LogoutNotificationResponse extends AbstractCorrelationIdGalaxyRequest implements ILogoutNotificationResponse {
	
	public static final long serialVersionUID = -6152937031042626216L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSLogoutNotificationResponse.getId();
	
	public Long galaxyMessageId;
	
	public byte[] replyToAddress;
	
	public UMSGW_LogoutNotificationResponse() {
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
	
	public void setGalaxyMessageId(Long galaxyMessageId) {
		this.galaxyMessageId = galaxyMessageId;
	}
	
	public void setReplyToAddress(byte[] replyToAddress) {
		this.replyToAddress = replyToAddress;
	}
	
	@Override
	public String toString() {
		// Arrays.toString lists each byte, so an address {1, 2} prints as [1, 2] and a null
		// address as null.
		return "LogoutNotificationResponse [replyToAddress=" + Arrays.toString(replyToAddress) + ", galaxyMessageId=" + galaxyMessageId + ", [" + super.toString() + "]]";
	}
	
	public UMSGW_LogoutNotificationResponse(byte[] replyToAddress, Long galaxyMessageId) {
		super(ID, 0);
		// The array is kept by reference, not copied, so later changes to the caller's array show
		// through in this message.
		this.replyToAddress = replyToAddress;
		this.galaxyMessageId = galaxyMessageId;
	}
}
