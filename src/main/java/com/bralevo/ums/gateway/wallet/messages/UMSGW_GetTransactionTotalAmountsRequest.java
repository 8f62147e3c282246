/*
 * Carries a request for transaction total amounts, filtered by client platform, client type,
 * product and a date range, plus an addBreakdown setting. It is a correlated request tagged with
 * its MessagesEnum ID. Code that reads it through IGetTransactionTotalAmounts gets back exactly
 * what the setters or public fields stored, with no conversion or checks.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetTransactionTotalAmounts;

public class UMSGW_GetTransactionTotalAmountsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetTransactionTotalAmounts {

	public static final long serialVersionUID = -6455743098721568047L;

	public static final Integer ID = MessagesEnum.UMSGW_GetTransactionTotalAmountsRequest.getId();
	public String clientPlatform;

	/**
	 * With Gson, this field is written as clienttype and can be read from clienttype or any of the
	 * three alternate spellings. It is private, unlike the other fields, so outside code must use
	 * the accessors.
	 */
	@SerializedName(value = "clienttype", alternate = { "clientType", "ClientType", "Clienttype" })
	private String clientType;

	public String endDate;
	public String startDate;
	public String product;
	/**
	 * Held as a string rather than a Boolean, so no true or false parsing happens here and any
	 * text passes through as given.
	 */
	public String addBreakdown;

	public UMSGW_GetTransactionTotalAmountsRequest() {
		super(ID, 0);
	}

	@Override
	public String getAddBreakdown() {
		return addBreakdown;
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
	public String getEndDate() {
		return endDate;
	}

	@Override
	public String getProduct() {
		return product;
	}

	@Override
	public String getStartDate() {
		return startDate;
	}

	public void setAddBreakdown(String addBreakdown) {
		this.addBreakdown = addBreakdown;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints every field, with null ones as null, then nests the parent's toString inside its
		// own bracket pair.
		builder.append("UMSGW_GetTransactionTotalAmountsRequest ").append("[clientPlatform=").append(clientPlatform) //$NON-NLS-1$ //$NON-NLS-2$
				.append(", clientType=").append(clientType) //$NON-NLS-1$
				.append(", endDate=").append(endDate) //$NON-NLS-1$
				.append(", startDate=").append(startDate) //$NON-NLS-1$
				.append(", product=").append(product) //$NON-NLS-1$
				.append(", addBreakdown=").append(addBreakdown) //$NON-NLS-1$
				.append(", [").append(super.toString()).append("]").append("]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return builder.toString();
	}
}
