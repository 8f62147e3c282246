/*
 * Client request that sets session limits: a duration limit, a loss limit, a self-exclusion
 * duration in minutes and a notice interval in minutes. Each is a boxed public field, so any may
 * be left null. The getters return the fields unchanged, and this class checks no ranges or
 * combinations.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.ISetSessionLimitsRequest;

/**
 * request to set session limit / loss limit
 */
public class SetSessionLimitsRequest extends AbstractGameRequest implements
        ISetSessionLimitsRequest {

    private static final long serialVersionUID = -1032707244665758575L;
    public static final int ID = MessagesEnumCasino.CasinoSetSessionLimitsRequest
            .getId();

    /**
     * Integer, unlike the three Long limits below; no unit is attached to it here.
     */
    public Integer durationLimit;

    /**
     * Boxed Long; null when the client sets no loss limit.
     */
    public Long lossLimit;
    
    public Long selfExclusionLimitDurationInMinutes;

    /**
     * Minutes between notices, as a Long that may be null.
     */
    public Long noticeIntervalInMinutes;

    @Override
    @GwtIncompatible
    public String toString() {
        // Lists all four limits, with null ones printed as null, and leaves out the message ID.
        return "SetSessionLimitsRequest [durationLimit=" + durationLimit
                + ", lossLimit=" + lossLimit + ", selfExclusionLimitDurationInMinutes="
                + selfExclusionLimitDurationInMinutes + ", noticeIntervalInMinutes=" + noticeIntervalInMinutes + "]";
    }

    public SetSessionLimitsRequest() {
        super(ID);
    }

    @Override
    public Integer getDurationLimit() {
        return durationLimit;
    }

    @Override
    public Long getLossLimit() {
        return lossLimit;
    }

    @Override
    public Long getNoticeIntervalInMinutes() {
        return noticeIntervalInMinutes;
    }

    @Override
    public Long getSelfExclusionLimitDurationInMinutes() {
        return selfExclusionLimitDurationInMinutes;
    }

    public void setDurationLimit(Integer durationLimit) {
        this.durationLimit = durationLimit;
    }

    public void setLossLimit(Long lossLimit) {
        this.lossLimit = lossLimit;
    }

    public void setNoticeIntervalInMinutes(Long noticeIntervalInMinutes) {
        this.noticeIntervalInMinutes = noticeIntervalInMinutes;
    }

    public void setSelfExclusionLimitDurationInMinutes(
            Long selfExclusionLimitDurationInMinutes) {
        this.selfExclusionLimitDurationInMinutes = selfExclusionLimitDurationInMinutes;
    }
}
