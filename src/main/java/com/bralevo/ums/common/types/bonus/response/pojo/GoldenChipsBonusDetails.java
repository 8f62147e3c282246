/*
 * Holds the chip-related figures of one bonus as four nullable fields, each reachable directly as
 * a public field or through its getter and setter; MatchingBonus embeds an instance as its
 * goldenChips field and prints it through the toString below.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class GoldenChipsBonusDetails {
    
    /**
     * Wrapper types let any of the four values stay null when unset; a caller that unboxes one,
     * for example into a long, throws NullPointerException in that case.
     */
    public Long goldenChipsCount;
    public OGPMoneyInfo goldenChipValue;
    public Integer maxGoldenChipsPerRound;
    public Long goldenChipsCountRemaining;
    
    public GoldenChipsBonusDetails() {
        
    }

    public OGPMoneyInfo getGoldenChipValue() {
        return goldenChipValue;
    }

    public Long getGoldenChipsCount() {
        return goldenChipsCount;
    }

    public Long getGoldenChipsCountRemaining() {
        return goldenChipsCountRemaining;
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

    public void setGoldenChipsCountRemaining(Long goldenChipsCountRemaining) {
        this.goldenChipsCountRemaining = goldenChipsCountRemaining;
    }

    public void setMaxGoldenChipsPerRound(Integer maxGoldenChipsPerRound) {
        this.maxGoldenChipsPerRound = maxGoldenChipsPerRound;
    }
    

    @Override
    public String toString() {
        // Null fields come out as the text null, because StringBuilder.append of a null reference
        // appends that word.
        return new StringBuilder().append("GoldenChipsBonusDetails{")
                   .append("goldenChipsCount=").append(goldenChipsCount)
                   .append(", goldenChipValue=").append(goldenChipValue)
                   .append(", maxGoldenChipsPerRound=").append(maxGoldenChipsPerRound)
                   .append(", goldenChipsCountRemaining=").append(goldenChipsCountRemaining)
                   .append("}").toString();
    }
}
