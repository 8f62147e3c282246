/*
 * Holds a terms-and-conditions version and a term version reference on top of the shared info base
 * state. Both fields are public and also have plain getters and setters, so either route reads and
 * writes the same values.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SendTermsAndConditionsInfo extends AbstractGalaxyInfo implements IInfo {


	public String tcVersion;
	public String termVersionReference;

	public SendTermsAndConditionsInfo() {
		super(0);
	}

	public String getTcVersion() {
		return tcVersion;
	}

	public String getTermVersionReference() {
		return termVersionReference;
	}

	public void setTcVersion(String tcVersion) {
		this.tcVersion = tcVersion;
	}

	public void setTermVersionReference(String termVersionReference) {
		this.termVersionReference = termVersionReference;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Output looks like SendTermsAndConditionsInfo [tcVersion=v, termVersionReference=null,
		// [<base text>]]; a null field appends as the word null.
		builder.append("SendTermsAndConditionsInfo [tcVersion=").append(tcVersion).append(", termVersionReference=")
				.append(termVersionReference).append(", ").append("[").append(super.toString()).append("]").append("]");
		return builder.toString();
	}

}
