/*
 * Result listing playable game types as plain strings, on top of the parent's state; the list is
 * stored and returned as given.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetBonusContextGamesInfo extends AbstractGalaxyInfo implements IInfo {

    public List<String> playableGameTypes;

    public List<String> getPlayableGameTypes() {
        return playableGameTypes;
    }

    public void setPlayableGameTypes(List<String> playableGameTypes) {
        this.playableGameTypes = playableGameTypes;
    }

    @Override
    public String toString() {
        // The parent's string is nested after the game types; a null list prints as null rather
        // than throwing.
        final StringBuilder sb = new StringBuilder("GetBonusContextGamesInfo [");
        sb.append("playableGameTypes=").append(playableGameTypes);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
