/*
 * Base for casino game info objects that carry a correlation id string, which starts null and is
 * set only through the setter or the public field.
 */
package com.bralevo.casino.common.types.game.common.mathless.response;

import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public abstract class AbstractCorrelationGameInfo extends AbstractCasinoGameInfo {

    public String correlationId;

    public AbstractCorrelationGameInfo() {
        // Always passes 0 to AbstractCasinoGameInfo, so subclasses cannot choose that value
        // through this class.
        super(0);
    }

    public String getCorrelationId() {
        return this.correlationId;
    }
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public String toString() {
        return "AbstractCorrelationGameInfo[" +
            "correlationId=" +
            this.correlationId +
            ", " +
            super.toString() +
            "]";
    }
}
