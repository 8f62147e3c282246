/*
 * Validation data that carries a terms-and-conditions version URL and a term version reference
 * next to the base validation state. Both fields can be set through the two-argument constructor,
 * through the setters or directly.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.system.common.types.api.security.authentication.ISessionValidationDataInfo;
import com.bralevo.system.common.types.api.security.authentication.ValidationDataInfo;

public class TermsAndCondsNotificationInfo extends ValidationDataInfo implements ISessionValidationDataInfo {

	public static final long serialVersionUID = 1L;

	public String tcVersionUrl;
	public String termVersionReference;
	
	public TermsAndCondsNotificationInfo() {
		super(0);
	}
	
	/**
	 * Passes 0 to the base just as the no-argument form does; the arguments are stored as given,
	 * with no check for null or empty text.
	 */
	public TermsAndCondsNotificationInfo(String tcVersionUrl, String termVersionReference) {
		super(0);
		this.tcVersionUrl = tcVersionUrl;
		this.termVersionReference = termVersionReference;
	}
	
	public String getTcVersionUrl() {
		return tcVersionUrl;
	}

	public String getTermVersionReference() {
		return termVersionReference;
	}

	public void setTcVersionUrl(String tcVersionUrl) {
		this.tcVersionUrl = tcVersionUrl;
	}

	public void setTermVersionReference(String termVersionReference) {
		this.termVersionReference = termVersionReference;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Output looks like TermsAndCondsNotificationInfo [tcVersionUrl=u, termVersionReference=r,
		// [<base text>]].
		builder.append("TermsAndCondsNotificationInfo [tcVersionUrl=").append(tcVersionUrl)
				.append(", termVersionReference=").append(termVersionReference).append(", ").append("[").append(super.toString()).append("]").append("]");
		return builder.toString();
	}

	
}
