/*
 * Info response that carries one int state next to the base info, which is built with 0; the
 * toString is marked @GwtIncompatible, so GWT client compilation leaves it out.
 */
package com.bralevo.casino.common.types.game.response.gamble;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class DoubleCheckInfo extends AbstractCasinoGameInfo {

    /**
     * Public and also exposed through accessors; it reads 0 until set.
     */
    public int state;

    public DoubleCheckInfo() {
        super(0);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @GwtIncompatible
    public String toString() {
        return "DoubleCheckInfo [state=" + state + ", " + super.toString() + "]";
    }

}
