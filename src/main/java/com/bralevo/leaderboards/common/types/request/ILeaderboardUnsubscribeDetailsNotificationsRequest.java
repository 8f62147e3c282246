/*
 * Unsubscribe request that only names a leaderboard by Long id, while the detail subscribe request
 * also carries display options.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

public interface ILeaderboardUnsubscribeDetailsNotificationsRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo> extends IBaseCorrelationIdRequest<R, E> {
    public Long getLeaderboardId();
}
