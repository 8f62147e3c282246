/*
 * Response that carries IP address info back to the game client as a typed payload, keyed by its
 * enum-derived ID. Its constructors mirror the other payload responses.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.SetIpAddressInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Response message to notify game client about ip addresses
 *
 */
public class SetIpAddressResponse extends DataResponseMessage<SetIpAddressInfo> {

    private static final long serialVersionUID = -7901862952560497484L;

    public static final int ID = MessagesEnumCasino.CasinoSetIpAddressResponse.getId();

    public SetIpAddressResponse() {
        super(ID, null);
    }

    public SetIpAddressResponse(SetIpAddressInfo data) {
        super(ID, data);
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // Returns the same fixed text whatever payload is set, so log output from this message
        // never includes the addresses it carries.
        return "SetIpAddressResponse{}";
    }
}
