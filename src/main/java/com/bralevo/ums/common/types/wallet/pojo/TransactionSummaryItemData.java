/*
 * Describes one line of a transaction summary: a type string with a real-money and a bonus-money
 * OGPMoneyInfo amount. Public fields and accessors share the same values without validation.
 */
package com.bralevo.ums.common.types.wallet.pojo;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class TransactionSummaryItemData implements IData {

    public static final long serialVersionUID = 1327995190628190572L;
    public OGPMoneyInfo bonus;
    public OGPMoneyInfo real;
    public String type;

    public OGPMoneyInfo getBonus() {
        return bonus;
    }

    public OGPMoneyInfo getReal() {
        return real;
    }

    public String getType() {
        return type;
    }

    public void setBonus(OGPMoneyInfo bonus) {
        this.bonus = bonus;
    }

    public void setReal(OGPMoneyInfo real) {
        this.real = real;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the type, then real, then bonus; either amount shows as null when unset.
        return "TransactionSummaryItemData [type=" + type + ", real=" + real + ", bonus=" + bonus + "]";
    }
}
