/*
 * Result carrying a list of network context tags on top of the parent's state, with a fixed
 * serialization version; the list is stored and returned as given.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.bonus.response.pojo.NetworkContextTagData;

import java.util.List;

public class GetBonusContextTagsInfo extends AbstractGalaxyInfo implements IInfo {

    /**
     * Fixed serialization version, so serialized copies stay compatible only while it stays
     * unchanged.
     */
    public static final long serialVersionUID = 1L;

    public List<NetworkContextTagData> networkContextTags;

    public List<NetworkContextTagData> getNetworkContextTags() {
        return networkContextTags;
    }

    public void setNetworkContextTags(List<NetworkContextTagData> networkContextTags) {
        this.networkContextTags = networkContextTags;
    }

    @Override
    public String toString() {
        // The parent's string is nested after the tag list; a null list prints as null rather than
        // throwing.
        final StringBuilder sb = new StringBuilder("GetBonusContextTagsInfo [");
        sb.append("networkContextTags=").append(networkContextTags);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
