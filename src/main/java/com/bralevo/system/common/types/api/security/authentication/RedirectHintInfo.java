/*
 * Carries a server address, a plain port, an SSL flag and a separate SSL base port, with plain
 * accessors; toString prints all four as stored.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IInfo;

public class RedirectHintInfo implements IInfo {
    public String serverAddress;
    public int serverPort;
    /**
     * The int and boolean fields default to 0 and false, so an unset port reads as 0 rather than
     * as absent.
     */
    public boolean useSSL;
    public int sslBasePort;

    public String getServerAddress() {
        return serverAddress;
    }

    public int getServerPort() {
        return serverPort;
    }

    public boolean getUseSSL(){
        return useSSL;
    }

    public int getSslBasePort() {
        return sslBasePort;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }

    public void setSslBasePort(int sslBasePort) {
        this.sslBasePort = sslBasePort; 
    }

    @Override
    public String toString() {
        return "RedirectHintInfo [serverAddress=" + serverAddress + ", serverPort=" + serverPort + ", useSSL=" + useSSL + ", sslBasePort=" + sslBasePort + "]";
    }
}
