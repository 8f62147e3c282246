/*
 * Base for game requests that carry a correlation id, which defaults to the decimal text of the
 * request id. For example, requestId 42 gives correlationId "42", and setCorrelationId may
 * overwrite it later.
 */
package com.bralevo.casino.common.types.game.common.mathless.requests;

import com.bralevo.casino.common.types.game.requests.ICorrelationRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public abstract class AbstractCorrelationRequest extends AbstractGameRequest implements ICorrelationRequest {

    public String correlationId = "0";

    public AbstractCorrelationRequest(Integer requestId) {
        super(requestId);
        // The only constructor always overwrites the "0" initializer; a null requestId becomes the
        // text "null" through String.valueOf(Object).
        this.correlationId = String.valueOf(requestId);
    }

    @Override
    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public String toString() {
        return "AbstractCorrelationRequest{" +
            "correlationId='" +
            correlationId +
            '\'' +
            ", " +
            super.toString() +
            '}';
    }
}
