/*
 * Carries a response that says whether to show the panic button and with what period, as a plain
 * IInfo with accessors and a two-field toString.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class RespGamingShowPanicButtonInfo implements IInfo {

    /**
     * Primitive, so it defaults to false; period is boxed and stays null until set.
     */
    public boolean show;
    public Long period;

    @Override
    @GwtIncompatible
    public String toString() {
        StringBuilder builder = new StringBuilder();
            builder.append("RespGamingShowPanicButtonInfo [");
                builder.append("show=");
                builder.append(show);
                builder.append(", period=");
                builder.append(period);
            builder.append("]");
        return builder.toString();
    }

    public Long getPeriod() {
        return period;
    }

    /**
     * Returns the same field as isShow, so either getter naming style reads it.
     */
    public boolean getShow() {
        return show;
    }

    public boolean isShow() {
        return show;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

}
