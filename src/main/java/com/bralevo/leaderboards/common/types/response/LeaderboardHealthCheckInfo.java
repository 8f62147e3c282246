package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;

/**
 * Payload of the leaderboard health check response.
 */
public class LeaderboardHealthCheckInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {

    public LeaderboardHealthCheckInfo(int i) {
        super(0);
    }
}
