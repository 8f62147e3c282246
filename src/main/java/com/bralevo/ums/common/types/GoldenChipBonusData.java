/*
 * Describes one golden-chip bonus as a PromotionData subtype holding an instance id, a chip count
 * and a chip value. It has plain accessors and a toString that prints all three.
 */
package com.bralevo.ums.common.types;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class GoldenChipBonusData extends PromotionData {

    public static final long serialVersionUID = 1L;

    public String imsBonusInstanceId;
    /**
     * Count and value are kept apart and no total is computed here. goldenChipsCount is a boxed
     * Long that may be null.
     */
    public Long goldenChipsCount;
    public OGPMoneyInfo goldenChipValue;

    public OGPMoneyInfo getGoldenChipValue() {
        return goldenChipValue;
    }

    public Long getGoldenChipsCount() {
        return goldenChipsCount;
    }

    public String getImsBonusInstanceId() {
        return imsBonusInstanceId;
    }

    public void setGoldenChipValue(OGPMoneyInfo goldenChipValue) {
        this.goldenChipValue = goldenChipValue;
    }

    public void setGoldenChipsCount(Long goldenChipsCount) {
        this.goldenChipsCount = goldenChipsCount;
    }

    public void setImsBonusInstanceId(String imsBonusInstanceId) {
        this.imsBonusInstanceId = imsBonusInstanceId;
    }

    @Override
    public String toString() {
        return "GoldenChipBonusData [imsBonusInstanceId=" + imsBonusInstanceId +
               ", goldenChipsCount=" + goldenChipsCount +
               ", goldenChipValue=" + goldenChipValue + "]";
    }
}
