/*
 * Holds one time-slot exclusion record: an id, creation and last-modified stamps, start, end and
 * effective-end values, a flags number, a time zone and the creator. All fields are public, and
 * the getter and setter pairs pass values through without parsing. Every timestamp therefore stays
 * a string in whatever format the producer used.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

public class TimeSlotExclusionData implements IData
{
	public static final long	serialVersionUID	= 1L;
	public String				id;
	public String				createDate;
	public String				lastModified;
	public String				effectiveEnd;
	/**
	 * Start and end are kept apart from timeZone, and nothing here combines them, so reading a
	 * slot correctly means taking all three together.
	 */
	public String				start;
	public String				end;
	/**
	 * Boxed, so null means unset and stays distinct from 0.
	 */
	public Integer				flags;
	public String				timeZone;
	public String				createdBy;

	public String getCreateDate()
	{
		return createDate;
	}

	public String getCreatedBy()
	{
		return createdBy;
	}

	public String getEffectiveEnd()
	{
		return effectiveEnd;
	}

	public String getEnd()
	{
		return end;
	}

	public Integer getFlags()
	{
		return flags;
	}

	public String getId()
	{
		return id;
	}

	public String getLastModified()
	{
		return lastModified;
	}

	public String getStart()
	{
		return start;
	}

	public String getTimeZone()
	{
		return timeZone;
	}

	public void setCreateDate(String createDate)
	{
		this.createDate = createDate;
	}

	public void setCreatedBy(String createdBy)
	{
		this.createdBy = createdBy;
	}

	public void setEffectiveEnd(String effectiveEnd)
	{
		this.effectiveEnd = effectiveEnd;
	}

	public void setEnd(String end)
	{
		this.end = end;
	}

	public void setFlags(Integer flags)
	{
		this.flags = flags;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setLastModified(String lastModified)
	{
		this.lastModified = lastModified;
	}

	public void setStart(String start)
	{
		this.start = start;
	}

	public void setTimeZone(String timeZone)
	{
		this.timeZone = timeZone;
	}

	/**
	 * Lists the fields in declaration order, and an unset field prints as null.
	 */
	@Override public String toString()
	{
		return "TimeSlotExclusionData [id=" + id + ", createDate=" + createDate + ", lastModified=" + lastModified + ", effectiveEnd="
				+ effectiveEnd + ", start=" + start + ", end=" + end + ", flags=" + flags + ", timeZone=" + timeZone + ", createdBy="
				+ createdBy + "]";
	}

}
