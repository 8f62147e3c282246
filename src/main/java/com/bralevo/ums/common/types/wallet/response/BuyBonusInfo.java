/*
 * Success reply for a bonus purchase, carrying the bonus amount, a remote bonus id, and
 * transaction codes and a date. The fields are public and also reachable through plain getters and
 * setters. toString lists the fields and then hands the inherited text to PairAppendHelper to
 * finish the string.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.PairAppendHelper;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class BuyBonusInfo extends AbstractGalaxyInfo implements IInfo {
	public OGPMoneyInfo bonusAmount;
	public String remoteBonusId;
	public String transactionCode;
	public String transactionCodeInUms;
	public String transactionDateInUms;

	public BuyBonusInfo() {
		super(0);
	}

	public OGPMoneyInfo getBonusAmount() {
		return bonusAmount;
	}

	public String getRemoteBonusId() {
		return remoteBonusId;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public String getTransactionCodeInUms() {
		return transactionCodeInUms;
	}

	public String getTransactionDateInUms() {
		return transactionDateInUms;
	}

	public void setBonusAmount(OGPMoneyInfo bonusAmount) {
		this.bonusAmount = bonusAmount;
	}

	public void setRemoteBonusId(String remoteBonusId) {
		this.remoteBonusId = remoteBonusId;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public void setTransactionCodeInUms(String transactionCodeInUms) {
		this.transactionCodeInUms = transactionCodeInUms;
	}

	public void setTransactionDateInUms(String transactionDateInUms) {
		this.transactionDateInUms = transactionDateInUms;
	}

	@Override
	public String toString() {
		// The builder opens with one "[" and ends with ", [", and the two "]" arguments passed to
		// appendPairAndBuild together with the inherited text match those two brackets.
		final StringBuilder builder = new StringBuilder("BuyBonusInfo [bonusAmount=").append(bonusAmount)
				.append(", remoteBonusId=").append(remoteBonusId).append(", transactionCode=")
				.append(transactionCode).append(", transactionCodeInUms=").append(transactionCodeInUms)
				.append(", transactionDateInUms=").append(transactionDateInUms).append(", [");
		return PairAppendHelper.appendPairAndBuild(super.toString(), "]", builder, "]");
	}
}
