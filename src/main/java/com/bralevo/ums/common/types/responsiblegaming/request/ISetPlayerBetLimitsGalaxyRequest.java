package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.ums.common.types.responsiblegaming.response.PlayerRgLimitChangeData;
import java.util.List;

/**
 * Fields of the SetPlayerBetLimitsGalaxyRequest request.
 */
public interface ISetPlayerBetLimitsGalaxyRequest {

    String getAction();

    List<PlayerRgLimitChangeData> getLimits();

}
