/*
 * Notification data about a player's self-exclusion, with start and end dates, client type, manual
 * and removed flags, plus a reply-to address and a message id marked @UserExclude. Every field is
 * a nullable reference filled through setters or directly, and the only constructor leaves them
 * all at that null default. toString prints each field in order, with the address bytes printed
 * through Arrays.toString.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.UserExclude;
import com.bralevo.system.common.types.galaxy.INotification;

import java.util.Arrays;

public class NotifyPlayerSelfExclusionNotificationInfo implements IInfo, INotification {

	/**
	 * Fixed serialization version; changing it breaks deserialization of earlier serialized
	 * instances.
	 */
	public static final long serialVersionUID = -5829930123869083827L;
	/**
	 * Start and end dates are plain Strings; nothing here parses them or checks that the start
	 * comes before the end.
	 */
	public String startDate;
	public String endDate;
	public String clientType;
	/**
	 * Boxed Booleans, so each may be null when unset; code that unboxes getIsManual() or
	 * getIsRemoved() to boolean then gets a NullPointerException.
	 */
	public Boolean isManual;
	public Boolean isRemoved;
	@UserExclude
    public byte[] replyToAddress;
    @UserExclude
    public Long galaxyMessageId;
	
	public NotifyPlayerSelfExclusionNotificationInfo() {
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public Boolean getIsManual() {
		return isManual;
	}

	public void setIsManual(Boolean isManual) {
		this.isManual = isManual;
	}

	public Boolean getIsRemoved() {
		return isRemoved;
	}

	public void setIsRemoved(Boolean isRemoved) {
		this.isRemoved = isRemoved;
	}

	public byte[] getReplyToAddress() {
		return replyToAddress;
	}

	public void setReplyToAddress(byte[] replyToAddress) {
		this.replyToAddress = replyToAddress;
	}

	public Long getGalaxyMessageId() {
		return galaxyMessageId;
	}

	public void setGalaxyMessageId(Long galaxyMessageId) {
		this.galaxyMessageId = galaxyMessageId;
	}
	

	    @Override
	    public String toString() {
	        StringBuilder builder = new StringBuilder();
	        builder.append("NotifyPlayerSelfExclusionNotificationInfo [startDate=");
	        builder.append(startDate);
	        builder.append(", endDate=");
	        builder.append(endDate);
	        builder.append(", clientType=");
	        builder.append(clientType);
	        builder.append(", isManual=");
	        builder.append(isManual);
	        builder.append(", isRemoved=");
	        builder.append(isRemoved);
	        builder.append(", replyToAddress=");
	        builder.append(Arrays.toString(replyToAddress));
	        builder.append(", galaxyMessageId=");
	        builder.append(galaxyMessageId);
	        builder.append("]");
	        return builder.toString();
	    }

}
