/*
 * Carries a session-timer configuration entry on top of ConfigurationItemData: an accumulation
 * mode as text, a default timer period, a limit-extend flag, and lists of allowed timer periods,
 * activation periods and actions. Every field is public and its accessor pair only copies the
 * value in or out, so no list is checked against the default or against the other lists.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class SessionTimerConfigurationItemData extends ConfigurationItemData implements IData
{
	public static final long		serialVersionUID	= 1L;
	public String					accumulation;
	public Long					defaultTimerPeriod;
	public Boolean					limitExtend;
	public List<Long>				availableTimerPeriods;
	/**
	 * Activation periods and actions are held as text, while timer periods are numeric.
	 */
	public List<String>			availableActivationPeriods;
	public List<String>			availableActions;

	public SessionTimerConfigurationItemData()
	{
		// Hands 0 to the ConfigurationItemData constructor, which decides what that value means.
		super(0);
	}

	public String getAccumulation()
	{
		return accumulation;
	}

	public List<String> getAvailableActions()
	{
		return availableActions;
	}

	public List<String> getAvailableActivationPeriods()
	{
		return availableActivationPeriods;
	}

	public List<Long> getAvailableTimerPeriods()
	{
		return availableTimerPeriods;
	}

	public Long getDefaultTimerPeriod()
	{
		return defaultTimerPeriod;
	}

	/**
	 * Null when the flag was never set, which is a third state besides true and false.
	 */
	public Boolean getLimitExtend()
	{
		return limitExtend;
	}

	public void setAccumulation(String accumulation)
	{
		this.accumulation = accumulation;
	}

	public void setAvailableActions(List<String> availableActions)
	{
		this.availableActions = availableActions;
	}

	public void setAvailableActivationPeriods(List<String> availableActivationPeriods)
	{
		this.availableActivationPeriods = availableActivationPeriods;
	}

	/**
	 * Stores the given list reference itself, so the caller and this object share one list.
	 */
	public void setAvailableTimerPeriods(List<Long> availableTimerPeriods)
	{
		this.availableTimerPeriods = availableTimerPeriods;
	}

	public void setDefaultTimerPeriod(Long defaultTimerPeriod)
	{
		this.defaultTimerPeriod = defaultTimerPeriod;
	}

	public void setLimitExtend(Boolean limitExtend)
	{
		this.limitExtend = limitExtend;
	}

	/**
	 * Leaves out super.toString(), unlike the reality-check and timeout entries, so inherited
	 * fields are absent from this text.
	 */
	@Override public String toString()
	{
		return "SessionTimerConfigurationItemData [availableTimerPeriods=" + availableTimerPeriods + ", availableActivationPeriods="
				+ availableActivationPeriods + ", availableActions=" + availableActions + ", accumulation=" + accumulation
				+ ", defaultTimerPeriod=" + defaultTimerPeriod + ", limitExtend=" + limitExtend + "]";
	}

}
