/*
 * Health-check request type that adds no members, carrying only the inherited correlation id,
 * response and error response.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

public interface ILeaderboardGetHealthCheckRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo> extends IBaseCorrelationIdRequest<R, E> {
}
