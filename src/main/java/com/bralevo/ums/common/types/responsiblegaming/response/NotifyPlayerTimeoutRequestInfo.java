package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.UserExclude;
import com.bralevo.system.common.types.galaxy.INotification;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.Timeout;

import java.util.Arrays;
import java.util.List;

/**
 * Remote notification info about a timeout
 */
public class NotifyPlayerTimeoutRequestInfo implements IInfo, INotification {

	public static final long serialVersionUID = 1L;

	@UserExclude
	public byte[] replyToAddress;
	@UserExclude
	public Long galaxyMessageId;

	public Timeout timeout;
	public List<String> types;

	/**
	 * @return the replyToAddress
	 */
	public byte[] getReplyToAddress() {
		// Returns the array itself, so a caller can change its bytes in place.
		return replyToAddress;
	}

	/**
	 * @return the galaxyMessageId
	 */
	public Long getGalaxyMessageId() {
		return galaxyMessageId;
	}

	/**
	 * @return the timeout
	 */
	public Timeout getTimeout() {
		return timeout;
	}

	/**
	 * @return the types
	 */
	public List<String> getTypes() {
		return types;
	}

	/**
	 * @param replyToAddress
	 *            the replyToAddress to set
	 */
	public void setReplyToAddress(byte[] replyToAddress) {
		this.replyToAddress = replyToAddress;
	}

	/**
	 * @param galaxyMessageId
	 *            the galaxyMessageId to set
	 */
	public void setGalaxyMessageId(Long galaxyMessageId) {
		this.galaxyMessageId = galaxyMessageId;
	}

	/**
	 * @param timeout
	 *            the timeout to set
	 */
	public void setTimeout(Timeout timeout) {
		this.timeout = timeout;
	}

	/**
	 * @param types
	 *            the types to set
	 */
	public void setTypes(List<String> types) {
		this.types = types;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("NotifyPlayerTimeoutRequestInfo [");
		builder.append("timeout=").append(timeout).append(", ");
		builder.append("types=").append(types).append(", ");
		// Arrays.toString prints the bytes as a list, or "null" for a missing array, instead of
		// the array identity hash.
		builder.append("replyToAddress=").append(Arrays.toString(replyToAddress));
		builder.append(", galaxyMessageId=").append(galaxyMessageId).append("]");
		return builder.toString();
	}
}
