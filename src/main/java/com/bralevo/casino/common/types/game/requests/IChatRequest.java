package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the ChatRequest request.
 */
public interface IChatRequest {

    String getChatMessage();

}
