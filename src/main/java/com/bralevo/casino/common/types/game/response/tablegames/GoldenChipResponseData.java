/*
 * One golden chip entry with a value, a count and a bonus id, all boxed or reference types that
 * stay null until assigned.
 */
package com.bralevo.casino.common.types.game.response.tablegames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

public class GoldenChipResponseData implements IData {

    public Long value;
    public Long count;
    public String bonusId;

    /**
     * Leaves value, count and bonusId null.
     */
    public GoldenChipResponseData(){}

    /**
     * Sets only value and count; bonusId stays null until setBonusId is called.
     */
    public GoldenChipResponseData(Long value, Long count) {
        this.value = value;
        this.count = count;
    }

    public String getBonusId() {
        return bonusId;
    }

    public Long getCount() {
        return count;
    }

    public Long getValue() {
        return value;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    /**
     * Labels the output "GoldenChip" rather than the class name; an unset field prints as "null".
     */
    @GwtIncompatible
    public String toString() {
        return "GoldenChip [value=" + this.value + ", count=" + this.count + ", bonusId=" + this.bonusId + "]";
    }
}
