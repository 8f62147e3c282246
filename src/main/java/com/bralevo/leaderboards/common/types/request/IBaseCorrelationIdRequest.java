package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

/**
 * Request identified by a correlation id, answered either by a response or by
 * an error response.
 *
 * @param <R> response type
 * @param <E> error response type
 */
public interface IBaseCorrelationIdRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo> {
    /**
     * Key that pairs this request with its response or error response.
     */
    public String getCorrelationId();

    /**
     * Typed by R, so each request interface fixes which response class answers it.
     */
    public R getResponse();

    public E getErrorResponse();
}
