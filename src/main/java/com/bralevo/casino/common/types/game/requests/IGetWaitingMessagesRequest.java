package com.bralevo.casino.common.types.game.requests;

import java.util.List;

/**
 * Fields of the GetWaitingMessagesRequest request.
 */
public interface IGetWaitingMessagesRequest {

    List<String> getMessageTypes();

}
