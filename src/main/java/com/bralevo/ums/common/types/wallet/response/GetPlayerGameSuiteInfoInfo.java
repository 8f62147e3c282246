/*
 * Response payload holding a list of player game suite records. The list is stored and returned by
 * reference through its setter and getter, and the base info is built with zero.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerGameSuiteInfoInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;
    public List<PlayerGameSuiteInfoData> playerGameSuites;

    public GetPlayerGameSuiteInfoInfo() {
        super(0);
    }

    public List<PlayerGameSuiteInfoData> getPlayerGameSuites() {
        return this.playerGameSuites;
    }

    public void setPlayerGameSuites(List<PlayerGameSuiteInfoData> playerGameSuites) {
        this.playerGameSuites = playerGameSuites;
    }

    @Override
    public String toString() {
        // No comma separates the list from the base part, so a null list prints as
        // playerGameSuites=null[base]], with the bracket directly after the list.
        return "GetPlayerGameSuiteInfoInfo [playerGameSuites=" + this.playerGameSuites + "[" + super.toString() + "]]";
    }
}
