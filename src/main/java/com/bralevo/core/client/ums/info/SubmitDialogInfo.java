/*
 * Bean with a boxed accept flag and a bonusIdentifier string. accept can be true, false or null,
 * and unboxing a null value throws NullPointerException.
 */
package com.bralevo.core.client.ums.info;

import com.bralevo.core.common.types.api.IInfo;

public class SubmitDialogInfo implements IInfo {
	public Boolean accept;
	public String bonusIdentifier;

	public Boolean getAccept() {
		return accept;
	}

	public String getBonusIdentifier() {
		return bonusIdentifier;
	}

	public void setAccept(Boolean accept) {
		this.accept = accept;
	}

	public void setBonusIdentifier(String bonusIdentifier) {
		this.bonusIdentifier = bonusIdentifier;
	}

	@Override
	public String toString() {
		return "SubmitDialogInfo [accept=" + accept + ", bonusIdentifier=" + bonusIdentifier + "]";
	}

}
