/*
 * Leave request with the same shape as the join request: one Long leaderboard id beside the
 * inherited correlation-id accessors.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

public interface ILeaderboardPostPlayerLeaderboardLeaveRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo> extends IBaseCorrelationIdRequest<R, E> {
    public Long getLeaderboardId();
}
