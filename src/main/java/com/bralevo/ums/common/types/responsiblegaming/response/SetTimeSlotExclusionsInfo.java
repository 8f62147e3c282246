/*
 * Response for setting time-slot exclusions: a list of TimeSlotExclusionData plus a revision
 * string, on top of the AbstractGalaxyInfo base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.TimeSlotExclusionData;

import java.util.ArrayList;
import java.util.List;

public class SetTimeSlotExclusionsInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public SetTimeSlotExclusionsInfo() {
		super(0);
		// The list starts empty rather than null, so callers can add to it straight away;
		// setTimeSlotExclusions can still replace it with null.
		timeSlotExclusions = new ArrayList<>();
	}

	public List<TimeSlotExclusionData> timeSlotExclusions;
	public String revision;

	public String getRevision() {
		return revision;
	}

	public List<TimeSlotExclusionData> getTimeSlotExclusions() {
		return timeSlotExclusions;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

	/**
	 * Stores the given list reference as is, so later changes the caller makes to that list show
	 * through here.
	 */
	public void setTimeSlotExclusions(List<TimeSlotExclusionData> timeSlotExclusions) {
		this.timeSlotExclusions = timeSlotExclusions;
	}

	@Override
	public String toString() {
		// The revision is followed directly by the bracketed superclass string with no separator,
		// for example "revision=7[<super>]]".
		StringBuilder builder = new StringBuilder();
		builder.append("SetTimeSlotExclusionsInfo [timeSlotExclusions=");
        builder.append(timeSlotExclusions);
		builder.append(", revision=");
        builder.append(revision);
		builder.append("[");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
