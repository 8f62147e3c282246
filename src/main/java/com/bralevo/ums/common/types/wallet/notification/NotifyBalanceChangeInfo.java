/*
 * Carries a balance-change update for one window session: a list of DynamicBalanceInfo entries, an
 * optional list of golden chip balances, and a timestamp kept as text. Public fields and plain
 * accessors share the same state with no copying or validation, so lists are held by reference and
 * may be null. galaxyMessageId and replyToAddress are marked @UserExclude, and their accessors
 * match the signatures in IGamblingSessionNotification. toString writes the timestamp first, then
 * the balances, the ids and the golden chips.
 */
package com.bralevo.ums.common.types.wallet.notification;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.UserExclude;
import com.bralevo.system.common.types.galaxy.IWindowSessionSupportNotification;
import com.bralevo.ums.common.types.DynamicBalanceInfo;
import com.bralevo.ums.common.types.wallet.pojo.GoldenChipsBalanceData;

import java.util.List;

public class NotifyBalanceChangeInfo implements IInfo, IWindowSessionSupportNotification {

	/**
	 * Keep this value unchanged so previously serialized instances stay readable; Java
	 * serialization reads it when the class is Serializable.
	 */
	public static final long serialVersionUID = 5862940739058430611L;
	/**
	 * The list is stored as given, so a caller that keeps and edits it also changes this
	 * notification; null and empty lists both pass through.
	 */
	public List<DynamicBalanceInfo> balances;
	public String timestamp;
	public String windowSessionId;
	public List<GoldenChipsBalanceData> goldenChipsBalances;
	@UserExclude
	public Long galaxyMessageId;
	@UserExclude
	public byte[] replyToAddress;

	public List<DynamicBalanceInfo> getBalances() {
		return balances;
	}

	public Long getGalaxyMessageId() {
		return galaxyMessageId;
	}

	public List<GoldenChipsBalanceData> getGoldenChipsBalances() {
		return goldenChipsBalances;
	}

	public byte[] getReplyToAddress() {
		return replyToAddress;
	}

	public String getTimestamp() {
		return timestamp;
	}

	@Override
	public String getWindowSessionId() {
		return windowSessionId;
	}

	public void setBalances(List<DynamicBalanceInfo> balances) {
		this.balances = balances;
	}

	public void setGalaxyMessageId(Long galaxyMessageId) {
		this.galaxyMessageId = galaxyMessageId;
	}

	public void setGoldenChipsBalances(List<GoldenChipsBalanceData> goldenChipsBalances) {
		this.goldenChipsBalances = goldenChipsBalances;
	}

	public void setReplyToAddress(byte[] replyToAddress) {
		this.replyToAddress = replyToAddress;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setWindowSessionId(String windowSessionId) {
		this.windowSessionId = windowSessionId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("NotifyBalanceChangeInfo [");
		builder.append("timestamp=").append(this.timestamp).append(", balances=").append(this.balances)
				.append(", windowSessionId=").append(this.windowSessionId).append(", galaxyMessageId=")
				.append(this.galaxyMessageId).append(", replyToAddress=").append(this.replyToAddress)
				.append(", goldenChipsBalances=");
		// The golden chips list prints through its elements' own toString, or as null when unset.
		builder.append(this.goldenChipsBalances).append("]");
		return builder.toString();
	}

}
