/*
 * Request message that carries a revision string and a list of TimeSlotExclusionData entries for
 * the ISetTimeSlotExclusionsRequest getters.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetTimeSlotExclusionsRequest;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.TimeSlotExclusionData;

import java.util.ArrayList;
import java.util.List;

public class UMSGW_SetTimeSlotExclusionsRequest extends AbstractCorrelationIdGalaxyRequest implements ISetTimeSlotExclusionsRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_SetTimeSlotExclusionsRequest.getId();

    public String revision;
    /**
     * Starts as an empty ArrayList, so a fresh request returns a non-null, empty list.
     * setTimeSlotExclusions replaces the reference without copying and accepts null, and
     * getTimeSlotExclusions hands out the live list, which callers may add to.
     */
    public List<TimeSlotExclusionData> timeSlotExclusions = new ArrayList<TimeSlotExclusionData>();

    public UMSGW_SetTimeSlotExclusionsRequest() {
        super(ID, 0);
    }

    @Override
    public String getRevision() {
        return revision;
    }

    @Override
    public List<TimeSlotExclusionData> getTimeSlotExclusions() {
        return timeSlotExclusions;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public void setTimeSlotExclusions(List<TimeSlotExclusionData> timeSlotExclusions) {
        this.timeSlotExclusions = timeSlotExclusions;
    }

    @Override
    public String toString() {
        // No ", " comes before the parent part here: revision r1 with an empty list gives
        // "UMSGW_SetTimeSlotExclusionsRequest [revision=r1, timeSlotExclusions=[][<parent>]]".
        StringBuilder sb =  new StringBuilder("UMSGW_SetTimeSlotExclusionsRequest")
                .append(" [revision=").append(revision)
                .append(", timeSlotExclusions=").append(timeSlotExclusions);
               
        return sb.append("[").append(super.toString()).append("]").append("]").toString();
    }

}
