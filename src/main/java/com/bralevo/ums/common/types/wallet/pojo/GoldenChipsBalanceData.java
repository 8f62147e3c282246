/*
 * Describes golden chip holdings: how many chips, the value of each chip, a per-round cap, the bet
 * positions the chips may be placed on, and a reference id. It implements no interface and
 * enforces no limits, so the count and the cap may be null, zero or negative as given.
 */
package com.bralevo.ums.common.types.wallet.pojo;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;

public class GoldenChipsBalanceData {
    /**
     * A Long count paired with an Integer cap; nothing here checks that a round's chips stay
     * within maxGoldenChipsPerRound.
     */
    public Long goldenChipsCount;
    public OGPMoneyInfo goldenChipValue;
    public Integer maxGoldenChipsPerRound;
    /**
     * Positions are opaque strings stored by reference; an empty list prints as [] and a null list
     * as null.
     */
    public List<String> allowedBetPositions;
    public String referenceId;

    public List<String> getAllowedBetPositions() {
        return allowedBetPositions;
    }

    public OGPMoneyInfo getGoldenChipValue() {
        return goldenChipValue;
    }

    public Long getGoldenChipsCount() {
        return goldenChipsCount;
    }

    public Integer getMaxGoldenChipsPerRound() {
        return maxGoldenChipsPerRound;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setAllowedBetPositions(List<String> allowedBetPositions) {
        this.allowedBetPositions = allowedBetPositions;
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

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GoldenChipsBalanceInfo [");
        // Fields print in declaration order, e.g. goldenChipsCount=3, goldenChipValue=...,
        // maxGoldenChipsPerRound=1, allowedBetPositions=[A, B], referenceId=r1].
        builder.append("goldenChipsCount=").append(goldenChipsCount)
               .append(", goldenChipValue=").append(goldenChipValue)
               .append(", maxGoldenChipsPerRound=").append(maxGoldenChipsPerRound)
               .append(", allowedBetPositions=").append(allowedBetPositions)
               .append(", referenceId=");
        builder.append(referenceId).append("]");
        return builder.toString();
    }
}
