/*
 * Extends the single-leaderboard details request with a brand name, so implementations must
 * provide every details getter plus getBrandName.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

public interface ILeaderboardNoAuthGetPlayerLeaderboardDetailsRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo>
        extends ILeaderboardGetPlayerLeaderboardDetailsRequest<R, E> {
    public String getBrandName();
}
