/*
 * Abstract base for request messages that carry a caller-supplied correlation identifier. It adds
 * one field to RequestMessage and caps its length when the field is read through the getter.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.RequestMessage;

public abstract class AbstractCorrelationIdRequest extends RequestMessage {

    public String correlationId;

    public AbstractCorrelationIdRequest(Integer messageId) {
        // This constructor passes 0 as the second superclass argument, the same as the overload
        // below.
        super(messageId, 0);
    }

    public AbstractCorrelationIdRequest(Integer messageId, int marker) {
        // The marker argument is not read, so this overload builds the same message as the
        // single-argument constructor.
        super(messageId, 0);
    }

    /**
     * Returns at most the first 100 characters, so a 150-character id yields its first 100. Null
     * or shorter values are returned unchanged. The setter and toString use the stored value at
     * full length.
     */
    public String getCorrelationId() {
        if (correlationId != null && correlationId.length() > 100) {
            return correlationId.substring(0, 100);
        } else {
            return correlationId;
        }
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public String toString() {
        return new StringBuilder("AbstractCorrelationIdRequest [correlationId=").append(correlationId)
                .append(", [").append(super.toString()).append("]").append("]").toString();
    }
}
