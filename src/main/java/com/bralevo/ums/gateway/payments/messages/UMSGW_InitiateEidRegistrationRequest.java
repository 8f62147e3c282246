/*
 * Request to start an Eid registration. It carries an identity provider, a success URL, an error
 * URL, a casino and a verification profile as plain strings. Callers fill the public fields or use
 * the setters, and readers go through IInitiateEidRegistrationRequest. Values are stored exactly
 * as given, with no URL or format checks.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.payments.request.IInitiateEidRegistrationRequest;

public class UMSGW_InitiateEidRegistrationRequest extends AbstractCorrelationIdGalaxyRequest implements
		IInitiateEidRegistrationRequest {
	
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_InitiateEidRegistrationRequest.getId();
	
	public String casino;
	/**
	 * errorUrl and successUrl are two separate strings. Nothing here checks that either is set,
	 * well formed or different from the other.
	 */
	public String errorUrl;
	public String identityProvider;
	public String successUrl;
	public String verificationProfile;

	public UMSGW_InitiateEidRegistrationRequest() {
		// Passes the fixed id and 0 up to the superclass. All five registration fields start null.
		super(ID, 0);
	}
	
	@Override
	public String getCasino() {
		return casino;
	}

	@Override
	public String getErrorUrl() {
		return errorUrl;
	}

	@Override
	public String getIdentityProvider() {
		return identityProvider;
	}

	@Override
	public String getSuccessUrl() {
		return successUrl;
	}

	@Override
	public String getVerificationProfile() {
		return verificationProfile;
	}

	public void setCasino(String casino) {
		this.casino = casino;
	}

	public void setErrorUrl(String errorUrl) {
		this.errorUrl = errorUrl;
	}

	public void setIdentityProvider(String identityProvider) {
		this.identityProvider = identityProvider;
	}

	public void setSuccessUrl(String successUrl) {
		this.successUrl = successUrl;
	}

	public void setVerificationProfile(String verificationProfile) {
		this.verificationProfile = verificationProfile;
	}

	/**
	 * Fields print in a different order from their declaration. The superclass text follows
	 * verificationProfile directly, with no comma, so verificationProfile=P produces
	 * "...verificationProfile=P[" followed by the superclass text and "]]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_InitiateEidRegistrationRequest [");
		builder.append("identityProvider=");
		builder.append(identityProvider);
		builder.append(", successUrl=");
		builder.append(successUrl);
		builder.append(", errorUrl=");
		builder.append(errorUrl);
		builder.append(", casino=");
		builder.append(casino);
		builder.append(", verificationProfile=");
		builder.append(verificationProfile);
		builder.append("[");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
