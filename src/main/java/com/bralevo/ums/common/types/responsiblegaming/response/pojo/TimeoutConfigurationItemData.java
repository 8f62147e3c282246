/*
 * Carries a timeout configuration entry on top of ConfigurationItemData: allowed periods, separate
 * switches for login, deposit and bet, an enabled value, and a flag for player-defined periods.
 * All fields are public, with pass-through accessors. Nothing links the allowed periods to the
 * player-defined flag.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class TimeoutConfigurationItemData extends ConfigurationItemData implements IData
{
	public static final long	serialVersionUID	= 1L;
	public List<Long>			availablePeriods;
	/**
	 * These three switches are primitive and start false, whereas enabled is a nullable Integer
	 * rather than a boolean, so it is not limited to two states.
	 */
	public boolean				loginEnabled;
	public boolean				depositEnabled;
	public boolean				betEnabled;
	public Integer				enabled;
	public Boolean				usePlayerDefinedPeriods;

	public TimeoutConfigurationItemData()
	{
		// Hands 0 to the ConfigurationItemData constructor, which decides what that value means.
		super(0);
	}

	public List<Long> getAvailablePeriods()
	{
		return availablePeriods;
	}

	public Integer getEnabled()
	{
		return enabled;
	}

	public Boolean getUsePlayerDefinedPeriods()
	{
		return usePlayerDefinedPeriods;
	}

	public boolean isBetEnabled()
	{
		return betEnabled;
	}

	public boolean isDepositEnabled()
	{
		return depositEnabled;
	}

	public boolean isLoginEnabled()
	{
		return loginEnabled;
	}

	public void setAvailablePeriods(List<Long> availablePeriods)
	{
		this.availablePeriods = availablePeriods;
	}

	public void setBetEnabled(boolean betEnabled)
	{
		this.betEnabled = betEnabled;
	}

	public void setDepositEnabled(boolean depositEnabled)
	{
		this.depositEnabled = depositEnabled;
	}

	public void setEnabled(Integer enabled)
	{
		this.enabled = enabled;
	}

	public void setLoginEnabled(boolean loginEnabled)
	{
		this.loginEnabled = loginEnabled;
	}

	public void setUsePlayerDefinedPeriods(Boolean usePlayerDefinedPeriods)
	{
		this.usePlayerDefinedPeriods = usePlayerDefinedPeriods;
	}

	/**
	 * Appends super.toString() after this class's own fields.
	 */
	@Override public String toString()
	{
		return "TimeoutConfigurationItemData [availablePeriods=" + availablePeriods + ", loginEnabled=" + loginEnabled
				+ ", depositEnabled=" + depositEnabled + ", betEnabled=" + betEnabled + ", enabled=" + enabled + ", usePlayerDefinedPeriods="
				+ usePlayerDefinedPeriods + ", super = " + super.toString() + "]";
	}

}
