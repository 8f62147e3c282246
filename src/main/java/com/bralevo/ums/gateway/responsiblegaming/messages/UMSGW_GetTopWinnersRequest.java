/*
 * A request message for the top-winners query that holds four strings (casino, currency and a
 * start and end date) and an Integer length. Each value is null until set, through a setter or by
 * writing the public field directly, and is returned unchanged through IGetTopWinnersRequest. No
 * range, date or currency checks are done in this class.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetTopWinnersRequest;

public class UMSGW_GetTopWinnersRequest extends AbstractCorrelationIdGalaxyRequest implements IGetTopWinnersRequest {
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_GetTopWinnersRequest.getId();
	
	/**
	 * The dates are plain strings whose format is not enforced here, so ordering or validity is
	 * left to the reader of the request.
	 */
	public String				casino, currency, endDate, startDate;
	/**
	 * Boxed, so an unset length stays null and is not turned into 0; nothing here limits its
	 * range, so negative or zero values pass through too.
	 */
	public Integer				topLength;

	public UMSGW_GetTopWinnersRequest() {
		super(ID, 0);
	}
	
	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTopWinnersRequest#getCasino() */
	@Override
	public String getCasino() {
		return casino;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTopWinnersRequest#getCurrency() */
	@Override
	public String getCurrency() {
		return currency;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTopWinnersRequest#getEndDate() */
	@Override
	public String getEndDate() {
		return endDate;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTopWinnersRequest#getStartDate() */
	@Override
	public String getStartDate() {
		return startDate;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTopWinnersRequest#getTopLength() */
	@Override
	public Integer getTopLength() {
		return topLength;
	}
	
	public void setCasino(String casino) {
		this.casino = casino;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setTopLength(Integer topLength) {
		this.topLength = topLength;
	}

	@Override
	public String toString() {
		// Prints the dates first and the casino last, with the superclass text following the
		// casino directly inside brackets.
		return "UMSGW_GetTopWinnersRequest [startDate=" + startDate + ", endDate=" + endDate + ", currency=" + currency + ", topLength=" + topLength + ", casino="
				+ casino + "[" + super.toString() + "]" + "]";
	}
	
}
