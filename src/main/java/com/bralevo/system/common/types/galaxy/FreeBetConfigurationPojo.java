/*
 * Describes one free-bet configuration: an id, the value of each bet as an OGPMoneyInfo, and an
 * initial and a remaining count. Instances are held in the betConfigurations list of
 * BonusConfirmationDialogParametersPojo.
 */
package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IData;

public class FreeBetConfigurationPojo implements IData {
	public static final long serialVersionUID = 1L;

	public String configurationId;
	public OGPMoneyInfo betValue;
	/**
	 * Boxed, so either count can be null when unset; the class enforces no relation between the
	 * two counts.
	 */
	public Integer initialCount;
	public Integer remainingCount;

	public FreeBetConfigurationPojo() {
		super();
	}

	public OGPMoneyInfo getBetValue() {
		return betValue;
	}

	public String getConfigurationId() {
		return configurationId;
	}

	public Integer getInitialCount() {
		return initialCount;
	}

	public Integer getRemainingCount() {
		return remainingCount;
	}

	public void setBetValue(OGPMoneyInfo betValue) {
		this.betValue = betValue;
	}

	public void setConfigurationId(String configurationId) {
		this.configurationId = configurationId;
	}

	public void setInitialCount(Integer initialCount) {
		this.initialCount = initialCount;
	}

	public void setRemainingCount(Integer remainingCount) {
		this.remainingCount = remainingCount;
	}

	@Override
	public String toString() {
		// Builds the text with a StringBuilder, where appending a null field writes "null" and
		// betValue contributes OGPMoneyInfo's own toString.
		StringBuilder builder = new StringBuilder();
		builder.append("FreeBetConfigurationPojo [configurationId=");
		builder.append(configurationId);
		builder.append(", betValue=");
		builder.append(betValue);
		builder.append(", initialCount=");
		builder.append(initialCount);
		builder.append(", remainingCount=");
		builder.append(remainingCount);
		builder.append("]");
		return builder.toString();
	}

}
