/*
 * Mutable IInfo data holder for a golden-chip balance: a count, a per-chip money value, a
 * per-round cap, the permitted bet positions and a reference id. Fields are public and boxed, so
 * each may be null and can be read or written directly or through the matching getters and
 * setters. toString renders all five fields for logging.
 */
package com.bralevo.ums.common.types.wallet.pojo;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;

public class GoldenChipsBalance implements IInfo {
    /**
     * Boxed Long, so an unset count stays null and is distinct from zero.
     */
    public Long goldenChipsCount;
    public OGPMoneyInfo goldenChipValue;
    public Integer maxGoldenChipsPerRound;
    public List<String> allowedBetPositions;
    public String referenceId;

    @Override
    public String toString() {
        // Only referenceId is wrapped in single quotes; null fields print as the text null rather
        // than throwing.
        return "GoldenChipsBalance{" +
                "goldenChipsCount=" + goldenChipsCount +
                ", goldenChipValue=" + goldenChipValue +
                ", maxGoldenChipsPerRound=" + maxGoldenChipsPerRound +
                ", allowedBetPositions=" + allowedBetPositions +
                ", referenceId='" + referenceId + '\'' +
                '}';
    }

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
}
