package com.bralevo.ums.common.types.responsiblegaming.request;

import java.util.List;

/**
 * Fields of the SetPlayerProductLimitsRequest request.
 */
public interface ISetPlayerProductLimitsRequest {

    List<PlayerRgProductLimitChangePojo> getLimits();

    String getType();

}
