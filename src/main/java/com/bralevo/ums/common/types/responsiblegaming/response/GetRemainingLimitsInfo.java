/*
 * Remaining limits response wrapping one list of limit values in a public field with plain
 * accessors.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.LimitValue;

import java.util.List;

@SuppressWarnings("serial")
public class GetRemainingLimitsInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;

    /**
     * Held by reference and null until set; the no-argument constructor leaves it unset.
     */
    public List<LimitValue> limitValues;

    public GetRemainingLimitsInfo() {}

    public List<LimitValue> getLimitValues() {
        return limitValues;
    }

    public void setLimitValues(List<LimitValue> limitValues) {
        this.limitValues = limitValues;
    }

    @Override
    public String toString() {
        // Output has the form GetRemainingLimitsInfo [limitValues=..., [base]].
        return new StringBuilder("GetRemainingLimitsInfo [limitValues=").append(limitValues)
                .append(", [").append(super.toString()).append("]]")
                .toString();
    }
}
