package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the ProxyModeRequest request.
 */
public interface IProxyModeRequest {

    String getMode();

}
