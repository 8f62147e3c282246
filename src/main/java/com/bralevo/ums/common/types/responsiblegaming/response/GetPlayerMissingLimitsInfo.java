/*
 * Carries a response holding a list of limit descriptions, exposed both as a public field and
 * through a getter and setter. toString prints the list and then the superclass's own string
 * inside nested brackets.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.LimitDescription;

import java.util.List;

@SuppressWarnings("serial")
public class GetPlayerMissingLimitsInfo extends AbstractGalaxyInfo implements IInfo {
    public List<LimitDescription> missingLimits;

    public List<LimitDescription> getMissingLimits() {
        return missingLimits;
    }

    public void setMissingLimits(List<LimitDescription> missingLimits) {
        this.missingLimits = missingLimits;
    }

    @Override
    public String toString() {
        // Appending a null list prints the text null rather than failing.
        return new StringBuilder("GetPlayerMissingLimitsInfo [missingLimits=").append(missingLimits)
                .append(", [").append(super.toString()).append("]]")
                .toString();
    }
}
