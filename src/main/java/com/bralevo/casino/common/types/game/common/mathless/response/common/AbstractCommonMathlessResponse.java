/*
 * Generic data response that adds a string type tag to DataResponseMessage and exposes it through
 * get_type for ICommonMathlessMessage. Subclasses choose the tag in a constructor and pick the
 * data type T.
 */
package com.bralevo.casino.common.types.game.common.mathless.response.common;

import com.bralevo.casino.common.types.game.common.mathless.ICommonMathlessMessage;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Abstract implementation for common mathless responses; the response type is kept in the _type field.
 *
 * @param <T> - response data
 */
public abstract class AbstractCommonMathlessResponse<T> extends DataResponseMessage<T> implements ICommonMathlessMessage {
    public AbstractCommonMathlessResponse(Integer requestId, String type) {
        // The two-argument form passes null as the data, so such a response starts with no
        // payload.
        super(requestId, null);
        this._type = type;
    }

    public AbstractCommonMathlessResponse(Integer requestId, String type, T data) {
        super(requestId, data);
        this._type = type;
    }

    /**
     * Assigned in both constructors; set_type can replace the tag later.
     */
    public String _type;

    @Override
    public String get_type() {
        return this._type;
    }

    public void set_type(final String messageType) {
        this._type = messageType;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AbstractCommonMathlessResponse{");
        builder.append("responseType='");
        // Reads the tag through get_type, so a subclass that overrides get_type changes what is
        // printed under the responseType label.
        builder.append(this.get_type());
        builder.append("', ");
        builder.append(super.toString());
        builder.append('}');
        return builder.toString();
    }
}
