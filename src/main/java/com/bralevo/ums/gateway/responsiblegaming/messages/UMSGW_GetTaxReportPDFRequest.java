/*
 * A request message for a tax-report PDF that holds six string parameters: a start and end date, a
 * report type, a timezone, a transaction ID and an identical-wager ID. Each is null until set, and
 * each is returned unchanged through IGetTaxReportPDFRequest. Nothing here parses, validates or
 * relates the fields to one another, such as checking that the start date comes before the end
 * date; any such rule belongs to whoever reads the request.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetTaxReportPDFRequest;

public class UMSGW_GetTaxReportPDFRequest extends AbstractCorrelationIdGalaxyRequest implements IGetTaxReportPDFRequest {
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_GetTaxReportPDFRequest.getId();
	
	/**
	 * Dates are kept as plain strings, so their format is whatever the sender supplies.
	 */
	public String				endDate;
	public String				identicalWagerId;
	public String				reportType;
	public String				startDate;
	/**
	 * Kept as a string and not converted to a zone object here, so an unknown zone name is carried
	 * through unchanged.
	 */
	public String				timezone;
	/**
	 * Both identifiers are opaque strings and are never combined or checked against each other in
	 * this class.
	 */
	public String				transactionId;

	public UMSGW_GetTaxReportPDFRequest() {
		// The 0 passed with the ID is the same value every request class in this package passes.
		super(ID, 0);
	}

	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTaxReportPDFRequest#getEndDate() */
	@Override
	public String getEndDate() {
		return endDate;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTaxReportPDFRequest#getIdenticalWagerId() */
	@Override
	public String getIdenticalWagerId() {
		return identicalWagerId;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTaxReportPDFRequest#getReportType() */
	@Override
	public String getReportType() {
		return reportType;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTaxReportPDFRequest#getStartDate() */
	@Override
	public String getStartDate() {
		return startDate;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTaxReportPDFRequest#getTimezone() */
	@Override
	public String getTimezone() {
		return timezone;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTaxReportPDFRequest#getTransactionId() */
	@Override
	public String getTransactionId() {
		return transactionId;
	}
	
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	
	public void setIdenticalWagerId(String identicalWagerId) {
		this.identicalWagerId = identicalWagerId;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	@Override
	public String toString() {
		// Fields are printed in a different order from their declarations, with the dates first
		// and the timezone last, and any unset field prints as "null".
		return "UMSGW_GetTaxReportPDFRequest [startDate=" + startDate + ", endDate=" + endDate + ", reportType=" + reportType + ", transactionId="
				+ transactionId + ", identicalWagerId=" + identicalWagerId + ", timezone=" + timezone + ", [" + super.toString() + "]" + "]";
	}

}
