package com.bralevo.casino.common.types.game.requests.slotgames;

import java.util.List;

/**
 * Fields of the SpinRequest request.
 */
public interface ISpinRequest {

    long getBet();

    List<Integer> getLines();

    int getNumCoins();

    String getSpinType();

    void setLines(List<Integer> lines);

}
