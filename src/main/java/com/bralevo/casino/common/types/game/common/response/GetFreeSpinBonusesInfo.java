/*
 * Returns a list of FreeSpinBonusData entries plus a _type string as an AbstractCasinoGameInfo
 * subclass, with public fields and plain accessors.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.dialogs.FreeSpinBonusData;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

import java.util.List;

public class GetFreeSpinBonusesInfo extends AbstractCasinoGameInfo {

    public String _type;

    public List<FreeSpinBonusData> bonuses;

    public GetFreeSpinBonusesInfo() {
        super(0);
    }

    public List<FreeSpinBonusData> getBonuses() {
        return bonuses;
    }

    public String get_type() {
        return _type;
    }

    public void setBonuses(List<FreeSpinBonusData> bonuses) {
        this.bonuses = bonuses;
    }

    /**
     * Stores _type as given; the accessor names keep the leading underscore, get_type and
     * set_type.
     */
    public void set_type(String _type) {
        this._type = _type;
    }


    @GwtIncompatible
    @Override
    public String toString() {
        // Omits super.toString(), unlike the Circus response classes.
        return "GetFreeSpinBonusesInfo [_type=" + _type + ", bonuses=" + bonuses + "]";
    }
}
