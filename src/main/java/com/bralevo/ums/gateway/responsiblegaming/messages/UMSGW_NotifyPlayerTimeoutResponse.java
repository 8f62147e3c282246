/*
 * Extends AbstractCorrelationIdGalaxyRequest under the UMSGW_NotifyPlayerTimeoutResponse ID. It
 * stores a byte-array reply-to address and a galaxyMessageId, which are accessed through the
 * INotifyPlayerTimeoutResponse getter and setter overrides.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.INotifyPlayerTimeoutResponse;

import java.util.Arrays;

public class UMSGW_NotifyPlayerTimeoutResponse extends AbstractCorrelationIdGalaxyRequest
		implements INotifyPlayerTimeoutResponse {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_NotifyPlayerTimeoutResponse.getId();

	/**
	 * The setter keeps the passed array reference as is, and the getter returns that same
	 * reference. Later writes to the array by either side are visible to the other.
	 */
	public byte[] replyToAddress;
	public Long galaxyMessageId;

	public UMSGW_NotifyPlayerTimeoutResponse() {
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
		// The reply-to address goes through Arrays.toString, so output reads like [3, 9] instead
		// of a hash-based identity, and null prints as null. The combined ]] ends the nested super
		// section and the whole string.
		return new StringBuilder()
				.append("UMSGW_NotifyPlayerTimeoutResponse [replyToAddress=").append(Arrays.toString(replyToAddress))
				.append(", galaxyMessageId=").append(galaxyMessageId)
				.append(", [").append(super.toString())
				.append("]]")
				.toString();
	}

}
