/*
 * Reports login limits as LoginLimitsEntityData entries, alongside a list of
 * RemainingModificationData records, both from the pojo package. The two lists are stored and
 * returned by reference. There is no validation, no copying and no link between their entries.
 * Either can be null while the other is set.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.LoginLimitsEntityData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.RemainingModificationData;

import java.util.List;

public class GetPlayerLoginLimitsInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	public List<LoginLimitsEntityData> loginLimits;
	public List<RemainingModificationData> remainingModifications;

	public List<LoginLimitsEntityData> getLoginLimits() {
		return loginLimits;
	}

	public List<RemainingModificationData> getRemainingModifications() {
		return remainingModifications;
	}

	public void setLoginLimits(List<LoginLimitsEntityData> loginLimits) {
		this.loginLimits = loginLimits;
	}

	public void setRemainingModifications(List<RemainingModificationData> remainingModifications) {
		this.remainingModifications = remainingModifications;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints loginLimits, then remainingModifications, then the base text. With both unset it
		// reads GetPlayerLoginLimitsInfo [loginLimits=null, remainingModifications=null,
		// [<base>]].
		builder.append("GetPlayerLoginLimitsInfo [loginLimits=").append(loginLimits)
				.append(", remainingModifications=").append(remainingModifications).append(", [")
				.append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}
