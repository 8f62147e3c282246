/*
 * Client request that passes the player's IP address to the server as a plain public String. The
 * getter returns that String as stored. Its ID is read from the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.ISetIpAddress;

/**
 * Request messages to pass player IP address to the server
 *
 */
public class SetIpAddressRequest extends AbstractGameRequest implements ISetIpAddress {

    private static final long serialVersionUID = 5230069629902165669L;
    public static final int ID = MessagesEnumCasino.CasinoSetIpAddressRequest.getId();

    public String ipAddress;

    public SetIpAddressRequest() {
        super(ID);
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SetIpAddressRequest{");
        sb.append("ipAddress='").append(ipAddress).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
