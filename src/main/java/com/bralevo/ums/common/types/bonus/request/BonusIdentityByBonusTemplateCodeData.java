/*
 * Carries one Long template code that identifies a bonus. The code is reachable through the public
 * field or the accessors, and toString prints "null" when it is unset.
 */
package com.bralevo.ums.common.types.bonus.request;

public class BonusIdentityByBonusTemplateCodeData {
	public Long templateCode;

	/**
	 * @return the templateCode
	 */
	public Long getTemplateCode() {
		return templateCode;
	}

	/**
	 * @param templateCode
	 *            the templateCode to set
	 */
	public void setTemplateCode(Long templateCode) {
		this.templateCode = templateCode;
	}

	@Override
	public String toString() {
		return "BonusIdentityByBonusTemplateCodeData [templateCode=" + this.templateCode + "]";
	}

}
