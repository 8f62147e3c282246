package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the DragonJackpotRequest request.
 */
public interface IDragonJackpotRequest {

    String getType();

}
