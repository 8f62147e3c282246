/*
 * Holds one timeout record: a numeric code, start and end times as text, a numeric period, a state
 * string, the actor name, a list of notification email addresses and a network class number.
 * Fields are public and the accessor pairs neither validate nor relate them. Any agreement between
 * startTime, endTime and period must come from whoever fills the object.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class Timeout implements IData
{
	public static final long	serialVersionUID	= 1L;
	public Long				code;
	public String				startTime;
	public String				endTime;
	public Long				period;
	public String				state;
	public String				actorName;
	public List<String>		emailNotification;
	public Integer 			networkClass;

	public String getActorName()
	{
		return actorName;
	}

	public Long getCode()
	{
		return code;
	}

	public List<String> getEmailNotification()
	{
		return emailNotification;
	}

	public String getEndTime()
	{
		return endTime;
	}

	public Integer getNetworkClass()
	{
		return networkClass;
	}

	public Long getPeriod()
	{
		return period;
	}

	public String getStartTime()
	{
		return startTime;
	}

	public String getState()
	{
		return state;
	}

	public void setActorName(String actorName)
	{
		this.actorName = actorName;
	}

	public void setCode(Long code)
	{
		this.code = code;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so edits to that list are visible
	 * here.
	 */
	public void setEmailNotification(List<String> emailNotification)
	{
		this.emailNotification = emailNotification;
	}

	public void setEndTime(String endTime)
	{
		this.endTime = endTime;
	}

	public void setNetworkClass(Integer networkClass)
	{
		this.networkClass = networkClass;
	}

	public void setPeriod(Long period)
	{
		this.period = period;
	}

	public void setStartTime(String startTime)
	{
		this.startTime = startTime;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	@Override
	public String toString()
	{
		// Shows emailNotification through the list's own toString.
		return "Timeout [code=" + code + ", startTime=" + startTime + ", endTime=" + endTime + ", period=" + period + ", state=" + state
				+ ", actorName=" + actorName + ", emailNotification=" + emailNotification + ", networkClass=" + networkClass + "]";
	}
}
