/*
 * Carries casino deposit limit settings on the AbstractGalaxyInfo base: a list of predefined
 * limits, the available and default time periods, a predefined type and six Integer flags. The
 * fields are public and the setters store values as given without checks, so any value, including
 * null, passes straight through.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetCasinoDepositLimitsSettingsInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	/**
	 * The lists are kept by reference; none is copied or checked for emptiness.
	 */
	public List<PredefinedDepositLimitsData> predefinedLimits;
	public List<String> availableTimePeriods;
	public List<String> defaultPeriods;
	/**
	 * The Integer flags here and below are boxed, so each is null until it is set, and unboxing an
	 * unset one into an int throws NullPointerException.
	 */
	public Integer allowLimitsOverDefault;
	/**
	 * predefinedType is free text, and nothing here limits it to particular values.
	 */
	public String predefinedType;
	public Integer isEnabled;
	public Integer playerMustSetLimits;
	public Integer multiplePeriodsEnabled;
	public Integer allPeriodsRequired;
	public Integer noLimitsAllowed;

	/**
	 * Every field starts null, and the superclass receives 0.
	 */
	public GetCasinoDepositLimitsSettingsInfo() {
		super(0);
	}

	public List<PredefinedDepositLimitsData> getPredefinedLimits() {
		return predefinedLimits;
	}

	public List<String> getAvailableTimePeriods() {
		return availableTimePeriods;
	}

	public List<String> getDefaultPeriods() {
		return defaultPeriods;
	}

	public String getPredefinedType() {
		return predefinedType;
	}

	public void setAvailableTimePeriods(List<String> availableTimePeriods) {
		this.availableTimePeriods = availableTimePeriods;
	}

	public void setDefaultPeriods(List<String> defaultPeriods) {
		this.defaultPeriods = defaultPeriods;
	}

	public void setPredefinedType(String predefinedType) {
		this.predefinedType = predefinedType;
	}

	/**
	 * Setter for the list returned by the first getter; a null argument simply clears the field.
	 */
	public void setPredefinedLimits(List<PredefinedDepositLimitsData> predefinedLimits) {
		this.predefinedLimits = predefinedLimits;
	}

	public Integer getAllowLimitsOverDefault() {
		return allowLimitsOverDefault;
	}

	public void setAllowLimitsOverDefault(Integer allowLimitsOverDefault) {
		this.allowLimitsOverDefault = allowLimitsOverDefault;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Integer getPlayerMustSetLimits() {
		return playerMustSetLimits;
	}

	public void setPlayerMustSetLimits(Integer playerMustSetLimits) {
		this.playerMustSetLimits = playerMustSetLimits;
	}

	public Integer getMultiplePeriodsEnabled() {
		return multiplePeriodsEnabled;
	}

	public void setMultiplePeriodsEnabled(Integer multiplePeriodsEnabled) {
		this.multiplePeriodsEnabled = multiplePeriodsEnabled;
	}

	public Integer getAllPeriodsRequired() {
		return allPeriodsRequired;
	}

	public void setAllPeriodsRequired(Integer allPeriodsRequired) {
		this.allPeriodsRequired = allPeriodsRequired;
	}

	public Integer getNoLimitsAllowed() {
		return noLimitsAllowed;
	}

	public void setNoLimitsAllowed(Integer noLimitsAllowed) {
		this.noLimitsAllowed = noLimitsAllowed;
	}

	@Override
	public String toString() {
		// Fields print in declaration order except allowLimitsOverDefault, which comes last, just
		// before the superclass text in nested brackets.
		return "GetCasinoDepositLimitsSettingsInfo [predefinedLimits=" + predefinedLimits + ", availableTimePeriods="
				+ availableTimePeriods + ", defaultPeriods=" + defaultPeriods + ", predefinedType=" + predefinedType
				+ ", isEnabled=" + isEnabled + ", playerMustSetLimits=" + playerMustSetLimits
				+ ", multiplePeriodsEnabled=" + multiplePeriodsEnabled + ", allPeriodsRequired=" + allPeriodsRequired
				+ ", noLimitsAllowed=" + noLimitsAllowed + ", allowLimitsOverDefault=" + allowLimitsOverDefault + ", ["
				+ super.toString() + "]" + "]";
	}
}
