package com.bralevo.casino.common.types.game.requests;

import java.util.List;

/**
 * Fields of the ClientDebugRequest request.
 */
public interface IClientDebugRequest {

    List<String> getClientDebugMessages();

}
