/*
 * Response payload holding one configuration string as raw, unparsed JSON, reachable both as a
 * public field and through its getter and setter; every instance passes 0 to the
 * AbstractCasinoGameInfo constructor.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class BralevoAnalyticsConfInfo extends AbstractCasinoGameInfo {
    public String configJson;

    public BralevoAnalyticsConfInfo() {
        super(0);
    }

    /**
     * Wraps the JSON in single quotes, so a null field prints as 'null'; parent state is not
     * printed.
     */
    @Override
    @GwtIncompatible
    public String toString() {
        return "BralevoAnalyticsConfInfo{configJson='" + configJson + "'}";
    }

    public String getConfigJson() {
        return configJson;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }
}
