/*
 * Carries a request to move an amount from one balance type to another. Along with the amount it
 * carries a transfer code and date, an admin comment, a promotional code, a loseBonus choice and
 * client details. It is a correlated request tagged with the UMSGW_UMS_WALLET_ MessagesEnum ID.
 * Every IInternalFundTransfer getter returns its field exactly as stored by the matching setter or
 * public field, and nothing checks that source and target differ or that the amount is present.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IInternalFundTransfer;

public class UMSGW_InternalFundTransferRequest extends AbstractCorrelationIdGalaxyRequest
		implements IInternalFundTransfer {
	public static final long serialVersionUID = 5989388988713601791L;
	public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_InternalFundTransferRequest.getId();

	/**
	 * Code and date are plain strings, and the date is not parsed here.
	 */
	public String internalFundTransferCode, internalFundTransferDate;
	public String sourceBalanceType, targetBalanceType;
	/**
	 * An OGPMoneyInfo object rather than a bare number, so the value and whatever else that type
	 * holds travel together.
	 */
	public OGPMoneyInfo amount;
	public String adminComment;
	public String promotionalCode;
	/**
	 * A boxed Boolean, so it has three states: true, false, or null when it is never set. Readers
	 * of getLoseBonus must handle null before unboxing.
	 */
	public Boolean loseBonus;
	/**
	 * With Gson, this field is written as clienttype and can be read from clienttype or any of the
	 * three alternate spellings. It is private, unlike its neighbours, so only the accessors reach
	 * it.
	 */
	@SerializedName(value = "clienttype", alternate = { "clientType", "ClientType", "Clienttype" })
	private String clientType;
	public String clientPlatform;

	public UMSGW_InternalFundTransferRequest() {
		super(ID, 0);
	}

	@Override
	public String getAdminComment() {
		return adminComment;
	}

	@Override
	public OGPMoneyInfo getAmount() {
		return amount;
	}

	@Override
	public String getClientPlatform() {
		return clientPlatform;
	}

	@Override
	public String getClientType() {
		return clientType;
	}

	@Override
	public String getInternalFundTransferCode() {
		return internalFundTransferCode;
	}

	@Override
	public String getInternalFundTransferDate() {
		return internalFundTransferDate;
	}

	@Override
	public Boolean getLoseBonus() {
		return loseBonus;
	}

	@Override
	public String getPromotionalCode() {
		return promotionalCode;
	}

	@Override
	public String getSourceBalanceType() {
		return sourceBalanceType;
	}

	@Override
	public String getTargetBalanceType() {
		return targetBalanceType;
	}

	public void setAdminComment(String adminComment) {
		this.adminComment = adminComment;
	}

	public void setAmount(OGPMoneyInfo amount) {
		this.amount = amount;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setInternalFundTransferCode(String internalFundTransferCode) {
		this.internalFundTransferCode = internalFundTransferCode;
	}

	public void setInternalFundTransferDate(String internalFundTransferDate) {
		this.internalFundTransferDate = internalFundTransferDate;
	}

	public void setLoseBonus(Boolean loseBonus) {
		this.loseBonus = loseBonus;
	}

	public void setPromotionalCode(String promotionalCode) {
		this.promotionalCode = promotionalCode;
	}

	public void setSourceBalanceType(String sourceBalanceType) {
		this.sourceBalanceType = sourceBalanceType;
	}

	public void setTargetBalanceType(String targetBalanceType) {
		this.targetBalanceType = targetBalanceType;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();

		// The log label is InternalFundTransferRequest, without the UMSGW_ prefix, so search logs
		// by that text. The amount prints through OGPMoneyInfo's own toString, and null fields
		// print as null.
		builder.append("InternalFundTransferRequest [internalFundTransferCode=") //$NON-NLS-1$
				.append(internalFundTransferCode)
				.append(", internalFundTransferDate=") //$NON-NLS-1$
				.append(internalFundTransferDate)
				.append(", sourceBalanceType=") //$NON-NLS-1$
				.append(sourceBalanceType)
				.append(", targetBalanceType=") //$NON-NLS-1$
				.append(targetBalanceType).append(", amount=") //$NON-NLS-1$
				.append(amount)
				.append(", adminComment=") //$NON-NLS-1$
				.append(adminComment)
				.append(", promotionalCode=") //$NON-NLS-1$
				.append(promotionalCode)
				.append(", loseBonus=").append(loseBonus) //$NON-NLS-1$
				.append(", clientType=") //$NON-NLS-1$
				.append(clientType)
				.append(", clientPlatform=") //$NON-NLS-1$
				.append(clientPlatform)
				.append(", [") //$NON-NLS-1$
				.append(super.toString())
				.append("]") //$NON-NLS-1$
				.append("]"); //$NON-NLS-1$

		return builder.toString();
	}
}
