/*
 * Adds no members: it carries only the inherited correlation id and response accessors, unlike the
 * summary subscription with its product and context.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

public interface ILeaderboardUnsubscribeSummaryNotificationsRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo> extends IBaseCorrelationIdRequest<R, E> {
}
