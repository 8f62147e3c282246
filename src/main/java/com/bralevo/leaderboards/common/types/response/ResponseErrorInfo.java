package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;

/**
 * <p>Leaderboards abstract corrid error. Inherits all the data from corrid info. Abstract class that is used as a basis
 * for other response errors.</p>
 * 
 * @see AbstractCorrelationIdInfo
 */
public abstract class ResponseErrorInfo<T extends ResponseErrorInfo> extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
    /**
     * Both fields are nullable and are null until they are set.
     */
    public Integer errorCode;
    public String errorMessage;

    public ResponseErrorInfo() {
        super(0);
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The cast relies on each subclass passing itself as T, so that chained setters return the
     * concrete error type.
     */
    @SuppressWarnings("unchecked")
    public T setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return (T) this;
    }

    /**
     * The cast relies on each subclass passing itself as T. A subclass that passes some other type
     * would break callers that chain these setters.
     */
    @SuppressWarnings("unchecked")
    public T setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return (T) this;
    }

    public ResponseErrorInfo(int i) {
        super(0);
    }
}
