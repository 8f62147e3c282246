/*
 * Response payload that carries a list of open game session references. It passes zero to the
 * shared info base, and its setter and getter store and return the caller's list object itself.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetOpenGameSessionsInfo extends AbstractGalaxyInfo implements IInfo {
    public List<GameSessionRefData> gameSessions;

    public GetOpenGameSessionsInfo() {
        super(0);
    }

    public List<GameSessionRefData> getGameSessions() {
        return this.gameSessions;
    }

    public void setGameSessions(List<GameSessionRefData> gameSessions) {
        this.gameSessions = gameSessions;
    }

    @Override
    public String toString() {
        // The base description is nested in its own brackets, so an unset list prints as
        // GetOpenGameSessionsInfo [gameSessions=null, [base]].
        return "GetOpenGameSessionsInfo [gameSessions=" + this.gameSessions + ", [" + super.toString() + "]]";
    }
}
