/*
 * Error response carrying a MarvelOtherWinError payload under the CasinoMarvelOtherWinError id
 * from MessagesEnumCasino, passed to DataResponseMessage by both constructors.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.MarvelOtherWinError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Marked deprecated, so the compiler warns at each use outside deprecated code.
 */
@Deprecated
public class MarvelOtherWinErrorResponse extends DataResponseMessage<MarvelOtherWinError> {

    private static final long serialVersionUID = -6546592633536996583L;

    public static final int ID = MessagesEnumCasino.CasinoMarvelOtherWinError.getId();

    /**
     * default ctor
     */
    public MarvelOtherWinErrorResponse() {
        super(ID, null);
    }

    public MarvelOtherWinErrorResponse(MarvelOtherWinError data) {
        super(ID, data);
    }
}
