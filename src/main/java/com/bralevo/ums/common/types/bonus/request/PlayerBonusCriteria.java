package com.bralevo.ums.common.types.bonus.request;

/**
 * Filter on issued dates and status, all held as strings, so no format or range is enforced here.
 */
public class PlayerBonusCriteria {
	public String issuedAfterDate;
	public String issuedBeforeDate;
	public String statusFilter;

	/**
	 * @return the issuedAfterDate
	 */
	public String getIssuedAfterDate() {
		return this.issuedAfterDate;
	}

	/**
	 * @return the issuedBeforeDate
	 */
	public String getIssuedBeforeDate() {
		return this.issuedBeforeDate;
	}

	/**
	 * @return the statusFilter
	 */
	public String getStatusFilter() {
		return this.statusFilter;
	}

	/**
	 * @param issuedAfterDate
	 *            the issuedAfterDate to set
	 */
	public void setIssuedAfterDate(String issuedAfterDate) {
		this.issuedAfterDate = issuedAfterDate;
	}

	/**
	 * @param issuedBeforeDate
	 *            the issuedBeforeDate to set
	 */
	public void setIssuedBeforeDate(String issuedBeforeDate) {
		this.issuedBeforeDate = issuedBeforeDate;
	}

	/**
	 * @param statusFilter
	 *            the statusFilter to set
	 */
	public void setStatusFilter(String statusFilter) {
		this.statusFilter = statusFilter;
	}

	@Override
	public String toString() {
		// An unset filter field prints as the text null.
		return "PlayerBonusCriteria [issuedAfterDate=" + this.issuedAfterDate + ", issuedBeforeDate="
				+ this.issuedBeforeDate + ", statusFilter=" + this.statusFilter + "]";
	}

}
