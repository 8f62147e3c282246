package com.bralevo.casino.common.types.game.common.notification;

import java.io.Serializable;

/**
 * Data item JackpotTickerData of the message payloads.
 */
public class JackpotTickerData implements Serializable {

    /**
     * The int argument is ignored.
     */
    public JackpotTickerData(int i) {
    }
}
