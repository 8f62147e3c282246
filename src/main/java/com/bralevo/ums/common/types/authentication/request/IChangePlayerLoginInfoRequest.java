package com.bralevo.ums.common.types.authentication.request;

import java.util.Map;

/**
 * Fields of the ChangePlayerLoginInfoRequest request.
 */
public interface IChangePlayerLoginInfoRequest {

    String getChangeDate();

    Long getChangeId();

    Long getDataVersion();

    Map<String, String> getPlayerDataMap();

}
