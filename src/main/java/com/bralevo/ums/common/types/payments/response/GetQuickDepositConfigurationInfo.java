/*
 * Holds quick-deposit settings: an enabled flag, a threshold amount, three open-related flags and
 * an integer mode. Every value uses a wrapper or object type, so each stays null until set through
 * its public field or setter. Callers that unbox the Booleans or the Integer must check for null
 * first. toString lists all six values, then the superclass text in brackets.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class GetQuickDepositConfigurationInfo extends AbstractGalaxyInfo implements IInfo {

	/**
	 * Null after construction, so a condition such as if (info.enabled) throws
	 * NullPointerException when the value was never set.
	 */
	public Boolean enabled;
	/**
	 * Kept as given and never compared with any amount in this class.
	 */
	public OGPMoneyInfo thresholdAmount;
	public Boolean openButtonAlert;
	public Boolean openWindow;
	public Boolean openLoginWindow;
	/**
	 * Stored without any range check, so any Integer, null included, is accepted.
	 */
	public Integer mode;

	public GetQuickDepositConfigurationInfo() {
		super(0);
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public Integer getMode() {
		return mode;
	}

	public Boolean getOpenButtonAlert() {
		return openButtonAlert;
	}

	public Boolean getOpenLoginWindow() {
		return openLoginWindow;
	}

	public Boolean getOpenWindow() {
		return openWindow;
	}

	public OGPMoneyInfo getThresholdAmount() {
		return thresholdAmount;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	public void setOpenButtonAlert(Boolean openButtonAlert) {
		this.openButtonAlert = openButtonAlert;
	}

	public void setOpenLoginWindow(Boolean openLoginWindow) {
		this.openLoginWindow = openLoginWindow;
	}

	public void setOpenWindow(Boolean openWindow) {
		this.openWindow = openWindow;
	}

	public void setThresholdAmount(OGPMoneyInfo thresholdAmount) {
		this.thresholdAmount = thresholdAmount;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetQuickDepositConfigurationInfo [");
		builder.append("enabled=");
		builder.append(enabled);
		builder.append(", thresholdAmount=");
		builder.append(thresholdAmount);
		builder.append(", openButtonAlert=");
		builder.append(openButtonAlert);
		builder.append(", openWindow=");
		builder.append(openWindow);
		builder.append(", openLoginWindow=");
		builder.append(openLoginWindow);
		builder.append(", mode=");
		builder.append(mode);
		// No separator comes before the bracket, so the output ends like mode=2[...]].
		builder.append("[");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

}
