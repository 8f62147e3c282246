/*
 * Info with no fields of its own, built with 0 for the parent; toString wraps the parent's text in
 * SetSessionLimitsInfo[ and ].
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class SetSessionLimitsInfo extends AbstractCasinoGameInfo {

    public SetSessionLimitsInfo() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SetSessionLimitsInfo[");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
