/*
 * Invite-friends result that carries no fields of its own: it extends AbstractCorrelationIdInfo
 * rather than AbstractGalaxyInfo, implements ISynchronousCorrelationIdData, and its toString only
 * wraps the inherited text.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class InviteFriendsInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {

    public InviteFriendsInfo() {
        super(0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InviteFriendsInfo [");
        sb.append(super.toString());
        sb.append("]");
        return sb.toString();
    }

}
