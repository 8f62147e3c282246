/*
 * Carries a reality-check configuration entry on top of the fields of ConfigurationItemData. Its
 * four fields are public and also have plain getter and setter pairs that store and return values
 * unchanged, with no validation and no defaults beyond Java's own.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class RealityCheckConfigurationItemData extends ConfigurationItemData implements IData
{
	public static final long serialVersionUID = 1L;
	public List<Long>	availablePeriods;
	/**
	 * Primitive, so a new instance starts with false, while isMandatory and defaultPeriod stay
	 * null until set.
	 */
	public boolean		realityCheckEnabled;
	public Boolean		isMandatory;
	public Long		defaultPeriod;

	public RealityCheckConfigurationItemData()
	{
		// Hands 0 to the ConfigurationItemData constructor, which decides what that value means.
		super(0);
	}

	public List<Long> getAvailablePeriods()
	{
		return availablePeriods;
	}

	public Long getDefaultPeriod()
	{
		return defaultPeriod;
	}

	/**
	 * Returns null when the flag was never set, so a caller unboxing it to boolean must check for
	 * that first.
	 */
	public Boolean getIsMandatory()
	{
		return isMandatory;
	}

	public boolean isRealityCheckEnabled()
	{
		return realityCheckEnabled;
	}

	public void setAvailablePeriods(List<Long> availablePeriods)
	{
		this.availablePeriods = availablePeriods;
	}

	public void setDefaultPeriod(Long defaultPeriod)
	{
		this.defaultPeriod = defaultPeriod;
	}

	public void setIsMandatory(Boolean isMandatory)
	{
		this.isMandatory = isMandatory;
	}

	public void setRealityCheckEnabled(boolean realityCheckEnabled)
	{
		this.realityCheckEnabled = realityCheckEnabled;
	}

	/**
	 * Appends the superclass's own text after the four fields.
	 */
	@Override public String toString()
	{
		return "RealityCheckConfigurationItemData [availablePeriods=" + availablePeriods + ", realityCheckEnabled = "
				+ realityCheckEnabled + ", isMandatory = " + isMandatory + ", defaultPeriod = " + defaultPeriod + ", super = "
				+ super.toString() + "]";
	}

}
