/*
 * Carries a request for a transaction summary over a set of balance types and a date range. It is
 * a correlated request message tagged with the ID taken from MessagesEnum. Callers fill it through
 * the setters or the public fields, and code that sees it only as IGetTransactionSummaryRequest
 * reads back exactly those values through the getters.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetTransactionSummaryRequest;

import java.util.List;

public class UMSGW_GetTransactionSummaryRequest extends AbstractCorrelationIdGalaxyRequest
		implements IGetTransactionSummaryRequest {

	public static final long serialVersionUID = -4988916260116297266L;

	public static final Integer ID = MessagesEnum.UMSGW_GetTransactionSummaryRequest.getId();

	public List<String> balanceTypes;
	/**
	 * Both dates are held as raw strings: nothing here parses them, checks their format or checks
	 * that the start comes before the end.
	 */
	public String startDate;
	public String endDate;

	public UMSGW_GetTransactionSummaryRequest() {
		super(ID, 0);
	}

	@Override
	public List<String> getBalanceTypes() {
		return balanceTypes;
	}

	@Override
	public String getEndDate() {
		return endDate;
	}

	@Override
	public String getStartDate() {
		return startDate;
	}

	public void setBalanceTypes(List<String> balanceTypes) {
		this.balanceTypes = balanceTypes;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints every field, with null ones as null, then nests the parent's toString inside its
		// own bracket pair before the final closing bracket.
		builder.append("UMSGW_GetTransactionSummaryRequest ").append("[balanceTypes=").append(balanceTypes) //$NON-NLS-1$ //$NON-NLS-2$
				.append(", startDate=").append(startDate) //$NON-NLS-1$
				.append(", endDate=").append(endDate).append(", [").append(super.toString()).append("]").append("]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		return builder.toString();
	}

}
