/*
 * Confirms a pick by carrying one picked index in an AbstractCasinoGameInfo subclass.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class PickBonusConfirmationInfo extends AbstractCasinoGameInfo {

    /**
     * Boxed Integer, so an unset pick stays null rather than zero; this class places no bound on
     * its value.
     */
    public Integer pickedIndex;

    public PickBonusConfirmationInfo() {
        super(0);
    }

    public Integer getPickedIndex() {
        return pickedIndex;
    }

    public void setPickedIndex(final Integer pickedIndex) {
        this.pickedIndex = pickedIndex;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "PickBonusConfirmationInfo [pickedIndex=" + pickedIndex + "]";
    }
}
