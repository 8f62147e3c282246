/*
 * Pairs a time period string with an OGPMoneyInfo amount; the getters, setters and toString only
 * read, write or print the two public fields.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class BoundaryData implements IData {
    public static final long serialVersionUID = 1L;
    public String timePeriod;
    /**
     * Held by reference, so changes to the passed OGPMoneyInfo after setLimitValue are visible
     * here.
     */
    public OGPMoneyInfo limitValue;

    public OGPMoneyInfo getLimitValue() {
        return limitValue;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setLimitValue(OGPMoneyInfo limitValue) {
        this.limitValue = limitValue;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    @Override
    public String toString() {
        return "BoundaryData [timePeriod=" + timePeriod + ", limitValue=" + limitValue + "]";
    }
}
