package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the SetIpAddress request.
 */
public interface ISetIpAddress {

    String getIpAddress();

}
