/*
 * Describes one game suite for a player: a code and a name, a list of token balances as
 * DynamicBalanceData, and two limits, pendingTokenReleaseThreshold and usableTokenCap. The limits
 * are kept as strings, so this class does no numeric parsing or range checks; any conversion falls
 * to the code that reads them. Accessors pass the public fields and the list reference through
 * unchanged.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.ums.common.types.wallet.pojo.DynamicBalanceData;

import java.util.List;

public class PlayerGameSuiteInfoData implements IData {

	public static final long serialVersionUID = 1L;
	public String pendingTokenReleaseThreshold;
	public String usableTokenCap;
	public String code;
	public String name;
	public List<DynamicBalanceData> tokenBalances;

	// getters and setters
	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getPendingTokenReleaseThreshold() {
		return pendingTokenReleaseThreshold;
	}

	public List<DynamicBalanceData> getTokenBalances() {
		return tokenBalances;
	}

	public String getUsableTokenCap() {
		return usableTokenCap;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPendingTokenReleaseThreshold(String pendingTokenReleaseThreshold) {
		this.pendingTokenReleaseThreshold = pendingTokenReleaseThreshold;
	}

	public void setTokenBalances(List<DynamicBalanceData> tokenBalances) {
		this.tokenBalances = tokenBalances;
	}

	public void setUsableTokenCap(String usableTokenCap) {
		this.usableTokenCap = usableTokenCap;
	}

	/**
	 * Prints the two limit strings first, then code, name and the token balance list. A null list
	 * shows as null and an empty one as [].
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("PlayerGameSuiteInfoData [");
		builder.append("pendingTokenReleaseThreshold=");
		builder.append(pendingTokenReleaseThreshold);
		builder.append(", usableTokenCap=");
		builder.append(usableTokenCap);
		builder.append(", code=");
		builder.append(code);
		builder.append(", name=");
		builder.append(name);
		builder.append(", tokenBalances=");
		builder.append(tokenBalances);
		builder.append("]");
		return builder.toString();
	}
}
