/*
 * Request message carrying five string values for finalizing an eID registration: SAML artifact,
 * relay state, casino, reference and session ID. Each value is a public field read through the
 * IFinalizeEidRegistrationRequest getters, and the setters only copy the value, so assigning a
 * field directly has the same effect. The message ID comes from MessagesEnum and the rest from the
 * correlation-aware parent request.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.payments.request.IFinalizeEidRegistrationRequest;

public class UMSGW_FinalizeEidRegistrationRequest extends AbstractCorrelationIdGalaxyRequest
									implements IFinalizeEidRegistrationRequest {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_FinalizeEidRegistrationRequest.getId();

	public String samlArt;
	public String relayState;
	public String casino;
	public String reference;
	public String sessionId;

	/**
	 * Passes this type's ID and 0 to the parent; every field starts null until set.
	 */
	public UMSGW_FinalizeEidRegistrationRequest() {
		super(ID, 0);
	}

	@Override
	public String getCasino() {
		return casino;
	}

	@Override
	public String getReference() {
		return reference;
	}

	@Override
	public String getRelayState() {
		return relayState;
	}

	@Override
	public String getSamlArt() {
		return samlArt;
	}

	@Override
	public String getSessionId() {
		return sessionId;
	}

	public void setCasino(String casino) {
		this.casino = casino;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setRelayState(String relayState) {
		this.relayState = relayState;
	}

	public void setSamlArt(String samlArt) {
		this.samlArt = samlArt;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Null fields print as "null"; with only casino set to c1 the text reads samlArt=null,
	 * relayState=null, casino=c1, reference=null, sessionId=null, then the parent text inside an
	 * inner bracket pair.
	 */
	@Override
	public String toString() {
			return new StringBuilder("UMSGW_FinalizeEidRegistrationRequest ")
				.append("[samlArt=").append(samlArt)
				.append(", relayState=").append(relayState)
				.append(", casino=").append(casino)
				.append(", reference=").append(reference)
				.append(", sessionId=").append(sessionId)
				.append("[").append(super.toString())
				.append("]")
				.append("]").toString();
	}
}
