/*
 * Request message for a player timeout, with a start time, a period, a timeout id, a network class
 * and a list of email notification types, read through the ISetPlayerTimeoutRequest getters. It
 * can be built empty and filled with setters, or filled in one step through the five-argument
 * constructor. Both forms pass the same message id and 0 to the parent.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerTimeoutRequest;

import java.util.List;

public class UMSGW_SetPlayerTimeoutRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerTimeoutRequest {

    public static final long serialVersionUID = 4568762038207478503L;

    /**
     * The id comes from the MessagesEnum entry UMSGW_UMSSetPlayerTimeoutRequest, whose name
     * differs from the class name, so look it up under that name.
     */
    public static final Integer ID = MessagesEnum.UMSGW_UMSSetPlayerTimeoutRequest.getId();

    public String startTime;
    public Long period;
    /**
     * The list is stored and returned as the same reference with no copy, so changes the caller
     * makes after setting it show up in the request.
     */
    public List<String> emailNotificationType;
    public Long timeoutId;
    public Integer networkClass;

    public UMSGW_SetPlayerTimeoutRequest() {
        super(ID, 0);
    }

    @Override
    public List<String> getEmailNotificationType() {
        return emailNotificationType;
    }

    @Override
    public Integer getNetworkClass() {
        return networkClass;
    }

    @Override
    public Long getPeriod() {
        return period;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public Long getTimeoutId() {
        return timeoutId;
    }

    public void setEmailNotificationType(List<String> emailNotificationType) {
        this.emailNotificationType = emailNotificationType;
    }

    public void setNetworkClass(Integer networkClass) {
        this.networkClass = networkClass;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeoutId(Long timeoutId) {
        this.timeoutId = timeoutId;
    }

    @Override
    public String toString() {
        // Starts with the label "SetPlayerTimeoutRequest" rather than the class name, then lists
        // the five fields and closes with ", [<parent>]]".
        StringBuilder sb =  new StringBuilder("SetPlayerTimeoutRequest")
                .append(" [startTime=").append(startTime)
                .append(", period=").append(period)
                .append(", emailNotificationType=").append(emailNotificationType)
                .append(", timeoutId=").append(timeoutId)
                .append(", networkClass=").append(networkClass);
        return sb.append(", [").append(super.toString()).append("]").append("]").toString();
               
    }

    /**
     * Assigns all five fields, so a value is null only if null is passed for it.
     */
    public UMSGW_SetPlayerTimeoutRequest(Long timeoutId, String startTime, Long period, List<String> emailNotificationType, Integer networkClass) {
        super(ID, 0);
        this.timeoutId = timeoutId;
        this.startTime = startTime;
        this.period = period;
        this.emailNotificationType = emailNotificationType;
        this.networkClass = networkClass;
    }

}
