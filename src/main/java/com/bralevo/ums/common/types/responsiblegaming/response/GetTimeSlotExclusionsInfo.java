/*
 * Response listing a player's time-slot exclusions together with a revision string, on top of the
 * common AbstractGalaxyInfo data. The list starts empty while revision starts null, and both
 * accessors pass references straight through without copying.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.TimeSlotExclusionData;

import java.util.ArrayList;
import java.util.List;

public class GetTimeSlotExclusionsInfo extends AbstractGalaxyInfo implements IInfo {

    public static final long serialVersionUID = 1L;

    /**
     * Empty by default, so a response built without setTimeSlotExclusions still iterates cleanly;
     * calling the setter with null removes that guarantee.
     */
    public List<TimeSlotExclusionData> timeSlotExclusions = new ArrayList<>();
    public String revision;

    public GetTimeSlotExclusionsInfo() {
        super(0);
    }

    /**
     * @return the revision
     */
    public String getRevision() {
        return revision;
    }

    /**
     * @return the timeSlotExclusions
     */
    public List<TimeSlotExclusionData> getTimeSlotExclusions() {
        return timeSlotExclusions;
    }

    /**
     * @param revision
     *            the revision to set
     */
    public void setRevision(String revision) {
        this.revision = revision;
    }

    /**
     * @param timeSlotExclusions
     *            the timeSlotExclusions to set
     */
    public void setTimeSlotExclusions(List<TimeSlotExclusionData> timeSlotExclusions) {
        this.timeSlotExclusions = timeSlotExclusions;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("GetTimeSlotExclusionsInfo [");
        sb.append("timeSlotExclusions=").append(timeSlotExclusions).append(", ");
        // With an empty list and revision r1 the output reads GetTimeSlotExclusionsInfo
        // [timeSlotExclusions=[], revision=r1[ followed by the superclass text and two closing
        // brackets.
        sb.append("revision=").append(revision).append("[");
        sb.append(super.toString());
        sb.append("]");
        sb.append("]");

        return sb.toString();
    }

}
