/*
 * Base for the calculable, coin and level ticker types. It holds only the jackpot code string,
 * which each of them inherits and prints last in its own toString.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

/**
 * This is base class for jackpotData
 */
public class JackpotTicker implements IData {

    public String jackpotCode;

    /**
     * Both constructors leave jackpotCode null; the shown subclasses call the int form.
     */
    public JackpotTicker() {}

    // the argument is ignored
    public JackpotTicker(int ignored) {}

//getters

    public String getJackpotCode() {
        return this.jackpotCode;
    }

//setters

    public void setJackpotCode(String jackpotCode) {
        this.jackpotCode = jackpotCode;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        return "JackpotTicker{" +
            "jackpotCode=" +
            jackpotCode +
            '}';
    }
}
