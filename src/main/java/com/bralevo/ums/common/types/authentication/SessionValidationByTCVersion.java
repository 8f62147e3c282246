/*
 * Records whether a terms version is accepted, pairing a boxed accept flag with the reference of
 * the terms version it applies to.
 */
package com.bralevo.ums.common.types.authentication;

import com.bralevo.core.common.types.api.IData;

/*
 * Pojo class to hold terms version acceptance data
 */
public class SessionValidationByTCVersion implements IData {

	/*
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/*
	 * Fields for Pojo
	 */
	public Boolean accept;
	public String termVersionReference;

	/*
	 *  Constructor
	 */
	public SessionValidationByTCVersion() {
		super();
	}

	/*
	 * Getters and Setters
	 */
	public Boolean getAccept() {
		// Returns the boxed flag, which is null until it is set, so callers must check for null
		// before unboxing it.
		return accept;
	}

	public String getTermVersionReference() {
		return termVersionReference;
	}

	public void setAccept(Boolean accept) {
		this.accept = accept;
	}

	public void setTermVersionReference(String termVersionReference) {
		this.termVersionReference = termVersionReference;
	}

	@Override
	public String toString() {
		// Prints the reference first and then the flag, and shows null for either one if it is
		// unset.
		return "SessionValidationByTCVersion ["
				+ "termVersionReference=" + termVersionReference
				+ ", accept=" + accept
				+ "]";
	}

}
