/*
 * Success response for an action status notification that adds nothing to AbstractGalaxyInfo;
 * toString wraps the superclass text between NotifyActionStatusInfo [ and a closing bracket.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class NotifyActionStatusInfo extends AbstractGalaxyInfo implements IInfo {

    public static final long serialVersionUID = 1L;

    public NotifyActionStatusInfo() {
        super(0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotifyActionStatusInfo [");
        sb.append(super.toString());
        sb.append("]");
        return sb.toString();
    }

}
