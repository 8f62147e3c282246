/*
 * Error response for a search of the templates available to a player, built empty, from a code and
 * message, or from those plus a correlation id.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SearchPlayerAvailableBonusTemplatesError extends OGPBaseUmsgwError {

    public SearchPlayerAvailableBonusTemplatesError(int code, String message) {
        super(code, message);
    }

    /**
     * The correlation id is set after the parent constructor runs, on the inherited field.
     */
    public SearchPlayerAvailableBonusTemplatesError(int code, String message, String correlationId) {
        super(code, message);
        this.correlationId = correlationId;
    }

    public SearchPlayerAvailableBonusTemplatesError(){

    }

    /**
     * Reads and writes the inherited correlationId field directly, like the parent's accessors.
     */
    @Override
    public String getCorrelationId(){
        return this.correlationId;
    }

    @Override
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

}
