/*
 * Carries a platform configuration as one opaque string in an IInfo; nothing here parses or
 * validates it, and toString prints it single-quoted, so an unset value shows as 'null'.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class GetGoldenChipPlatformConfInfo implements IInfo {

    public String gcPlatformConf;

    public String getGcPlatformConf() {
        return gcPlatformConf;
    }

    public void setGcPlatformConf(String gcPlatformConf) {
        this.gcPlatformConf = gcPlatformConf;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "GetGoldenChipPlatformConfInfo{gcPlatformConf='" + gcPlatformConf + "'}";
    }
}
