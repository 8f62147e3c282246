/*
 * Holds one game version string as an IInfo, with a public field and a plain getter and setter;
 * the value is neither parsed nor checked, and toString prints it single-quoted.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class GetGameVersionInfo implements IInfo {

    public String gameVersion;

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "GetGameVersionInfo{gameVersion='" + gameVersion + "'}";
    }
}
