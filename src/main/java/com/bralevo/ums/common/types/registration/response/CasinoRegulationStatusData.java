/*
 * Mutable holder of one regulation status record: ids, a name, a reason and its id, a code, a
 * comment, a date and four boxed flags. All fields are public and default to null. Their getters
 * and setters do no checks. toString renders every field in a fixed order that differs from the
 * declaration order.
 */
package com.bralevo.ums.common.types.registration.response;

public class CasinoRegulationStatusData {

	/**
	 * The flags are boxed, so each can be null as well as true or false; unboxing a null one into
	 * a boolean throws NullPointerException.
	 */
	public Boolean active;
	public String code;
	public String comment;
	/**
	 * The date is held as a String, so its format is whatever the producer supplied, and nothing
	 * here parses or checks it.
	 */
	public String date;
	public Boolean finalStatus;
	/**
	 * Status and reason each come as an id paired with a text field; the setters do not keep the
	 * two halves of a pair consistent.
	 */
	public String regulationStatusId;
	public String regulationStatusName;
	public String regulationStatusReason;
	public String regulationStatusReasonId;
	public Boolean reportingEnabled;
	public Boolean signupStatus;

	public Boolean getActive() {
		return active;
	}

	public String getCode() {
		return code;
	}

	public String getComment() {
		return comment;
	}

	public String getDate() {
		return date;
	}

	public Boolean getFinalStatus() {
		return finalStatus;
	}

	public String getRegulationStatusId() {
		return regulationStatusId;
	}

	public String getRegulationStatusName() {
		return regulationStatusName;
	}

	public String getRegulationStatusReason() {
		return regulationStatusReason;
	}

	public String getRegulationStatusReasonId() {
		return regulationStatusReasonId;
	}

	public Boolean getReportingEnabled() {
		return reportingEnabled;
	}

	public Boolean getSignupStatus() {
		return signupStatus;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setFinalStatus(Boolean finalStatus) {
		this.finalStatus = finalStatus;
	}

	public void setRegulationStatusId(String regulationStatusId) {
		this.regulationStatusId = regulationStatusId;
	}

	public void setRegulationStatusName(String regulationStatusName) {
		this.regulationStatusName = regulationStatusName;
	}

	public void setRegulationStatusReason(String regulationStatusReason) {
		this.regulationStatusReason = regulationStatusReason;
	}

	public void setRegulationStatusReasonId(String regulationStatusReasonId) {
		this.regulationStatusReasonId = regulationStatusReasonId;
	}

	public void setReportingEnabled(Boolean reportingEnabled) {
		this.reportingEnabled = reportingEnabled;
	}

	public void setSignupStatus(Boolean signupStatus) {
		this.signupStatus = signupStatus;
	}

	@Override
	public String toString() {
		// Output starts with the code and ids and ends with the four flags, e.g.
		// CasinoRegulationStatusData [code=X, regulationStatusId=..., ..., finalStatus=null] when
		// finalStatus is unset.
		final StringBuilder builder = new StringBuilder();
		builder.append("CasinoRegulationStatusData [code=");
		builder.append(code);
		builder.append(", regulationStatusId=");
		builder.append(regulationStatusId);
		builder.append(", regulationStatusName=");
		builder.append(regulationStatusName);
		builder.append(", regulationStatusReasonId=");
		builder.append(regulationStatusReasonId);
		builder.append(", regulationStatusReason=");
		builder.append(regulationStatusReason);
		builder.append(", comment=");
		builder.append(comment);
		builder.append(", date=");
		builder.append(date);
		builder.append(", signupStatus=");
		builder.append(signupStatus);
		builder.append(", active=");
		builder.append(active);
		builder.append(", reportingEnabled=");
		builder.append(reportingEnabled);
		builder.append(", finalStatus=");
		builder.append(finalStatus);
		builder.append("]");
		return builder.toString();
	}

}
