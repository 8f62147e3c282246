package com.bralevo.ums.common.types.responsiblegaming.request;

import java.util.List;

/**
 * Fields of the SetPlayerTimeoutRequest request.
 */
public interface ISetPlayerTimeoutRequest {

    List<String> getEmailNotificationType();

    Integer getNetworkClass();

    Long getPeriod();

    String getStartTime();

    Long getTimeoutId();

}
