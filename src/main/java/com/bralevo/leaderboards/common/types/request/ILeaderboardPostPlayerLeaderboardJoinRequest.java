/*
 * Join request naming one leaderboard by a boxed Long id, on top of the inherited correlation-id
 * accessors.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

public interface ILeaderboardPostPlayerLeaderboardJoinRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo> extends IBaseCorrelationIdRequest<R, E> {
    public Long getLeaderboardId();
}
