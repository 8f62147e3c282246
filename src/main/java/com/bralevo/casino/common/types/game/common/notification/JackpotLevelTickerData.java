/*
 * Extends JackpotTickerData with one nullable Integer level, set and read through a plain setter
 * and getter and printed ahead of the parent's fields.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class JackpotLevelTickerData extends JackpotTickerData {

    public Integer level;

    public JackpotLevelTickerData() {
        super(0);
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        return "JackpotLevelTickerData{" +
            "level=" +
            level +
            ", " +
            super.toString() +
            '}';
    }
}
