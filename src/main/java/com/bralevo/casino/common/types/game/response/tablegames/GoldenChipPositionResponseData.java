/*
 * Response data for one position: its index, its total bet, a single golden chip and a group of
 * golden chip lists. There is no explicit constructor, so every field starts null and is filled
 * through the public fields or the setters.
 */
package com.bralevo.casino.common.types.game.response.tablegames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

public class GoldenChipPositionResponseData implements IData {
    public Integer position;
    /**
     * Long, not long, so an unset total stays null; unboxing it into a primitive throws
     * NullPointerException.
     */
    public Long totalPositionBet;
    /**
     * Both this single chip and the chip group below may be set at once or stay null; nothing here
     * links them.
     */
    public GoldenChipResponseData positionGoldenChip;
    public GoldenChipsResponseData positionGoldenChips;

    public Integer getPosition() {
        return position;
    }

    public GoldenChipResponseData getPositionGoldenChip() {
        return positionGoldenChip;
    }

    public GoldenChipsResponseData getPositionGoldenChips() {
        return positionGoldenChips;
    }

    public Long getTotalPositionBet() {
        return totalPositionBet;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setPositionGoldenChip(GoldenChipResponseData positionGoldenChip) {
        this.positionGoldenChip = positionGoldenChip;
    }

    public void setPositionGoldenChips(GoldenChipsResponseData positionGoldenChips) {
        this.positionGoldenChips = positionGoldenChips;
    }

    public void setTotalPositionBet(Long totalPositionBet) {
        this.totalPositionBet = totalPositionBet;
    }

    /**
     * Prints a brace-delimited form without the class name and nests the chip data's own toString
     * output, for example "{position=3, totalPositionBet=500, positionGoldenChip=GoldenChip [...],
     * positionGoldenChips=...}".
     */
    @GwtIncompatible
    public String toString() {
        return "{position=" + position + ", totalPositionBet=" + totalPositionBet
            + ", positionGoldenChip=" + positionGoldenChip + ", positionGoldenChips=" + positionGoldenChips + "}";
    }
}
