package com.bralevo.casino.common.types.game.requests.tablegames;

/**
 * Fields of the TablegamesCoinRequest request.
 */
public interface ITablegamesCoinRequest {

    long getCoin();

    GoldenChipsRequestData getGoldenChipsData();

    long getPosition();

}
