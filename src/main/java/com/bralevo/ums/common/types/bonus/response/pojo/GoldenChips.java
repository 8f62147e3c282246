/*
 * Holds a count of golden chips, the value of each chip as an OGPMoneyInfo, and a per-round
 * maximum, with plain accessors and a toString. No relation between the count and the per-round
 * maximum is checked, and all three start as null.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class GoldenChips {

    /**
     * goldenChipsCount is a Long while maxGoldenChipsPerRound is an Integer; comparing them
     * unboxes both and throws NullPointerException if either is unset.
     */
    public Long goldenChipsCount;
    public OGPMoneyInfo goldenChipValue;
    public Integer maxGoldenChipsPerRound;

    public OGPMoneyInfo getGoldenChipValue() {
        return goldenChipValue;
    }

    public Long getGoldenChipsCount() {
        return goldenChipsCount;
    }

    public Integer getMaxGoldenChipsPerRound() {
        return maxGoldenChipsPerRound;
    }

    public void setGoldenChipValue(OGPMoneyInfo goldenChipValue) {
        this.goldenChipValue = goldenChipValue;
    }

    public void setGoldenChipsCount(Long goldenChipsCount) {
        this.goldenChipsCount = goldenChipsCount;
    }

    public void setMaxGoldenChipsPerRound(Integer maxGoldenChipsPerRound) {
        this.maxGoldenChipsPerRound = maxGoldenChipsPerRound;
    }

    @Override
    public String toString() {
        return "GoldenChips{" +
                "goldenChipsCount=" + goldenChipsCount +
                ", goldenChipValue=" + goldenChipValue +
                ", maxGoldenChipsPerRound=" + maxGoldenChipsPerRound +
                '}';
    }

}
