/*
 * Holds a deposit-count-limit query result as two lists of the same DepositCountLimitData record,
 * currentLimits and waitingLimits, on top of the shared AbstractGalaxyInfo base. The accessors
 * store and return the caller's list references directly. The two lists are set separately, and
 * nothing here checks how their entries relate.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerDepositCountLimitsInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	public List<DepositCountLimitData> currentLimits;
	public List<DepositCountLimitData> waitingLimits;

	public List<DepositCountLimitData> getCurrentLimits() {
		return currentLimits;
	}

	public List<DepositCountLimitData> getWaitingLimits() {
		return waitingLimits;
	}

	public void setCurrentLimits(List<DepositCountLimitData> currentLimits) {
		this.currentLimits = currentLimits;
	}

	public void setWaitingLimits(List<DepositCountLimitData> waitingLimits) {
		this.waitingLimits = waitingLimits;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints currentLimits, then waitingLimits, then the base text in nested brackets. With
		// nothing set it reads GetPlayerDepositCountLimitsInfo [currentLimits=null,
		// waitingLimits=null, [<base>]].
		builder.append("GetPlayerDepositCountLimitsInfo [currentLimits=").append(currentLimits)
				.append(", waitingLimits=").append(waitingLimits)
				.append(", [").append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}
