/*
 * Carries the system and pin values of a link-wallet request under the UMSGW_LinkWalletRequest
 * message ID, and exposes them through the ILinkWalletRequest getters. The fields are public, so a
 * setter and a direct assignment change the same state, and either value may stay null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.common.types.api.SecurityUtils;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ILinkWalletRequest;

public class UMSGW_LinkWalletRequest extends AbstractCorrelationIdGalaxyRequest implements ILinkWalletRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_LinkWalletRequest.getId();

	public String system;
	public String pin;

	public UMSGW_LinkWalletRequest() {
		// Both this constructor and every other request in this package pass 0 as the second
		// superclass argument, alongside the message ID.
		super(ID, 0);
	}

	@Override
	public String getPin() {
		return pin;
	}

	@Override
	public String getSystem() {
		return system;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	@Override
	public String toString() {
		// The pin is appended only through SecurityUtils.getMaskedValue, never directly. The two
		// closing brackets end first the nested super.toString() section and then the outer one,
		// giving UMSGW_LinkWalletRequest [system=..., pin=..., [...]].
		return new StringBuilder()
				.append("UMSGW_LinkWalletRequest [system=").append(system)
				.append(", pin=").append(SecurityUtils.getMaskedValue(pin))
				.append(", [").append(super.toString())
				.append("]")
				.append("]")
				.toString();
	}

}
