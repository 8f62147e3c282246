/*
 * Signals a single-session login from elsewhere; it adds no fields to the casino game info base,
 * and toString only wraps the base text in the class label.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

/**
 * This class contains information about single session login session.
 */
public class SingleSessionLoginElsewhereInfo extends AbstractCasinoGameInfo {

    public SingleSessionLoginElsewhereInfo() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        return (new StringBuilder("SingleSessionLoginElsewhereInfo ["))
            .append(super.toString())
            .append("]")
            .toString();
    }
}
