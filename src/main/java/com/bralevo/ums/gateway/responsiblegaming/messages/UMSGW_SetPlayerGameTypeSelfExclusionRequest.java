/*
 * Carries a player's request to self-exclude from game types: an end-of-exclusion string, a
 * TimePeriodEntryData period and a list of regulated game-type names. The getters implement
 * ISetPlayerGameTypeSelfExclusionRequest. The no-argument constructor fixes the message ID and
 * sets no data. Callers fill the public fields, either directly or through the setters, before the
 * request is read.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerGameTypeSelfExclusionRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.TimePeriodEntryData;

import java.util.List;

public class UMSGW_SetPlayerGameTypeSelfExclusionRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerGameTypeSelfExclusionRequest {

    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerGameTypeSelfExclusionRequest.getId();

    public static final long serialVersionUID = 1L;

    public String endSelfExclusion;

    public TimePeriodEntryData period;

    public List<String> regulatedGameType;

    public UMSGW_SetPlayerGameTypeSelfExclusionRequest() {
        // Passes the enum-derived ID and 0 to the superclass. All three fields stay null until
        // they are assigned.
        super(ID, 0);
    }

    @Override
    public String getEndSelfExclusion() {
        return endSelfExclusion;
    }

    @Override
    public TimePeriodEntryData getPeriod() {
        return period;
    }

    @Override
    public List<String> getRegulatedGameType() {
        return regulatedGameType;
    }

    public void setEndSelfExclusion(String endSelfExclusion) {
        this.endSelfExclusion = endSelfExclusion;
    }

    public void setPeriod(TimePeriodEntryData period) {
        this.period = period;
    }

    public void setRegulatedGameType(List<String> regulatedGameType) {
        // Keeps the caller's list by reference, so any later change to that list shows through
        // getRegulatedGameType.
        this.regulatedGameType = regulatedGameType;
    }

    @Override
    public String toString() {
        // The superclass text is appended in brackets right after period, with no comma, as in
        // "period=null[...]]".
        return "UMSGW_SetPlayerGameTypeSelfExclusionRequest [" + "regulatedGameType=" + regulatedGameType + ", endSelfExclusion="
                + endSelfExclusion + ", period=" + period + "[" + super.toString() + "]]";
    }
}
