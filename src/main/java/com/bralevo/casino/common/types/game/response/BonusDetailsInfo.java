/*
 * Response describing one bonus: a numeric bonusType plus three slots for the GSB, FSB and GCB
 * specific data. Nothing in this class checks that the type number matches the slot that is
 * filled.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class BonusDetailsInfo implements IInfo {
    
	private static final long serialVersionUID = -5347991175371470301L;
	
    public Integer bonusType;
    public BonusDataGSB gsbBonusSpecificInfo;
    public BonusDataFSB fsbBonusSpecificInfo;
    public BonusDataGCB gcbBonusSpecificInfo;

    public Integer getBonusType() {
		return bonusType;
	}

	public BonusDataGCB getGcbBonusSpecificInfo() {
		return gcbBonusSpecificInfo;
	}

	public BonusDataGSB getGsbBonusSpecificInfo() {
		return gsbBonusSpecificInfo;
	}

	public void setBonusType(Integer bonusType) {
		this.bonusType = bonusType;
	}

	public void setGcbBonusSpecificInfo(BonusDataGCB gcbBonusSpecificInfo) {
		this.gcbBonusSpecificInfo = gcbBonusSpecificInfo;
	}

	public void setGsbBonusSpecificInfo(BonusDataGSB gsbBonusSpecificInfo) {
		this.gsbBonusSpecificInfo = gsbBonusSpecificInfo;
	}

	public BonusDataFSB getFsbBonusSpecificInfo() {
		return fsbBonusSpecificInfo;
	}

	public void setFsbBonusSpecificInfo(BonusDataFSB fsbBonusSpecificInfo) {
		this.fsbBonusSpecificInfo = fsbBonusSpecificInfo;
	}

	@GwtIncompatible
    @Override
    public String toString()
    {
        // Each slot is printed through its own toString, and an empty slot prints as null. A reply
        // with only GCB data therefore shows gsbBonusSpecificInfo=null and
        // fsbBonusSpecificInfo=null.
        return "BonusDetailsInfo [bonusType=" + bonusType + ", gsbBonusSpecificInfo=" + gsbBonusSpecificInfo
                + ", fsbBonusSpecificInfo=" + fsbBonusSpecificInfo + ", gcbBonusSpecificInfo=" + gcbBonusSpecificInfo
                + "]";
    }

}
