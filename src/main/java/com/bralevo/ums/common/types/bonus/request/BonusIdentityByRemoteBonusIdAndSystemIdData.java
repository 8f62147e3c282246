package com.bralevo.ums.common.types.bonus.request;

/**
 * Identifies a bonus by the pair of remote bonus id and system id; both fields are public and
 * nullable, and nothing here checks that either is present.
 */
public class BonusIdentityByRemoteBonusIdAndSystemIdData {

	/** RemoteBonusId field */
	public String remoteBonusId;

	/** SystemId field */
	public String systemId;

	/**
	 * @return the remoteBonusId
	 */
	public String getRemoteBonusId() {
		return remoteBonusId;
	}

	/**
	 * @return the systemId
	 */
	public String getSystemId() {
		return systemId;
	}

	/**
	 * @param remoteBonusId
	 *            the remoteBonusId to set
	 */
	public void setRemoteBonusId(String remoteBonusId) {
		this.remoteBonusId = remoteBonusId;
	}

	/**
	 * @param systemId
	 *            the systemId to set
	 */
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	@Override
	public String toString() {
		// Both fields are concatenated directly, so an unset value prints as the text null rather
		// than failing.
		return "BonusIdentityByRemoteBonusIdAndSystemIdData [remoteBonusId=" + this.remoteBonusId + ", systemId="
				+ this.systemId + "]";
	}

}
