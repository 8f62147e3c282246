package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the KillGameWindowSession request.
 */
public interface IKillGameWindowSession {

    String getGameType();

    String getGameWindowId();

}
