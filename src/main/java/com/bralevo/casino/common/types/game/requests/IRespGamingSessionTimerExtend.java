package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the RespGamingSessionTimerExtend request.
 */
public interface IRespGamingSessionTimerExtend {

    Integer getExtendForMinutes();

}
