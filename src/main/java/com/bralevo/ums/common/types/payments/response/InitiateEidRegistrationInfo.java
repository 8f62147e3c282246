package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.payments.pojo.galaxy.RedirectDataPojo;

/**
 * Represents the response (Info) from a request to initiate the electronic
 * identification (EID) registration process, carrying redirection data
 * and session details for completing the registration.
 * This class extends AbstractGalaxyInfo and implements IInfo to fit within
 * the platform's response structure.
 */
public class InitiateEidRegistrationInfo extends AbstractGalaxyInfo implements IInfo {

	/**
	 * Keeping this value fixed lets serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	public static final long serialVersionUID = 1L;

	/** Data containing information necessary for redirection. */
	public RedirectDataPojo redirectDataPojo;

	/** A reference code associated with the EID registration attempt. */
	public String reference;

	/** The session identifier for the ongoing EID registration flow. */
	public String sessionId;

	/**
	 * Gets the data required for redirection.
	 * @return The RedirectDataPojo object.
	 */
	public RedirectDataPojo getRedirectDataPojo() {
		// Returns the stored reference itself, so changes made through it show up in this
		// response.
		return redirectDataPojo;
	}

	/**
	 * Gets the reference code for the EID registration.
	 * @return The reference string.
	 */
	public String getReference() {
		return reference;
	}

	/**
	 * Gets the session ID for the EID registration flow.
	 * @return The session ID string.
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Sets the redirection data object.
	 * @param redirectDataPojo The RedirectDataPojo object.
	 */
	public void setRedirectDataPojo(RedirectDataPojo redirectDataPojo) {
		// Null is accepted and stored as is; nothing here checks the value.
		this.redirectDataPojo = redirectDataPojo;
	}

	/**
	 * Sets the reference code.
	 * @param reference The reference string.
	 */
	public void setReference(String reference) {
		this.reference = reference;
	}

	/**
	 * Sets the session ID.
	 * @param sessionId The session ID string.
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Returns a string representation of the object.
	 *
	 * @return A string containing the object's field values.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InitiateEidRegistrationInfo [");
		// StringBuilder writes the text "null" for any unset field, so toString never throws on
		// missing values.
		builder.append("redirectDataPojo=").append(redirectDataPojo);
		builder.append(", ");
		builder.append("reference=").append(reference);
		builder.append(", ");
		builder.append("sessionId=").append(sessionId);
		builder.append("]");
		return builder.toString();
	}

}
