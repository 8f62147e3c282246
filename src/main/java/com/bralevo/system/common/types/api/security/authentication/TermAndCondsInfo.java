/*
 * Holds a terms version string and a terms URL string with plain accessors; neither value is
 * parsed or checked, and toString prints both as stored.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IInfo;

public class TermAndCondsInfo implements IInfo {

    /**
     * Kept as a String, so any comparison between versions falls to the caller.
     */
    public String currentTacVersion;
    public String currentTacURL;

    public String getCurrentTacVersion() {
        return currentTacVersion;
    }

    public String getCurrentTacURL() {
        return currentTacURL;
    }

    public void setCurrentTacVersion(String currentTacVersion) {
        this.currentTacVersion = currentTacVersion;
    }

    public void setCurrentTacURL(String currentTacURL) {
        this.currentTacURL = currentTacURL;
    }

    @Override
    public String toString() {
        return "TermAndCondsInfo [currentTacVersion=" + currentTacVersion + ", currentTacURL=" + currentTacURL + "]";
    }

}
