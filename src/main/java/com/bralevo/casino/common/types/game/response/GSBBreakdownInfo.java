/*
 * Game info summarising a bonus by type, amount and name, plus a list of GSBBreakdownDataInfo
 * entries and a separate breakdown size. The constructor passes 0 to AbstractCasinoGameInfo. Each
 * field is public and set independently through its setter, and toString prints the fields
 * followed by the superclass's text.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

public class GSBBreakdownInfo extends AbstractCasinoGameInfo {

    public Integer bonusType;
    public Long amount;
    public String name;
    /**
     * Stored apart from breakdownDataList, and nothing keeps the two in step, so a size of 3 with
     * a two-entry list is accepted.
     */
    public Integer breakdownSize;
    public List<GSBBreakdownDataInfo> breakdownDataList;

    public GSBBreakdownInfo() {
        super(0);
    }

    public Long getAmount(){
        return amount;
    }

    public Integer getBonusType(){
        return bonusType;
    }

    public List<GSBBreakdownDataInfo> getBreakdownDataList(){
        return breakdownDataList;
    }


    public Integer getBreakdownSize() {
        return breakdownSize;
    }

    public String getName() {
        return name;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setBonusType(Integer bonusType) {
        this.bonusType = bonusType;
    }

    /**
     * Keeps the list reference as passed; its entries are GSBBreakdownDataInfo objects.
     */
    public void setBreakdownDataList(List<GSBBreakdownDataInfo> breakdownDataList) {
        this.breakdownDataList = breakdownDataList;
    }

    public void setBreakdownSize(Integer breakdownSize) {
        this.breakdownSize = breakdownSize;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    @GwtIncompatible
    public String toString() {
        return "GSBBreakdownInfo ["
                + "bonusType=" + bonusType
                + ", amount=" + amount
                + ", name=" + name
                + ", breakdownSize=" + breakdownSize
                + ", balanceType=" + breakdownDataList
                + ", " + super.toString() + "]";
    }
}
