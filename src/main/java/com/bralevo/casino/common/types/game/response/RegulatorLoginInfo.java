/*
 * Holds login details: a numeric tableSessionCode, the aamsCode and ropCode strings, a ropDate
 * kept as a String, and totals of the transferred amount and of transferred FSBs. Fields are
 * public and mirrored by getters and setters. The parent info is built with 0, and its text closes
 * toString.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class RegulatorLoginInfo extends AbstractCasinoGameInfo {

    public Long tableSessionCode;
    public String aamsCode;
    public String ropCode;
    /**
     * The date is an unparsed String, so any format check belongs to whoever sets it.
     */
    public String ropDate;
    /**
     * Although named in cents, the amount is a Double, so it can hold fractions and prints in
     * Double form, for example 1250.0 rather than 1250.
     */
    public Double totalTransferAmountInCents;
    public Integer totalTransferFSBs;

    public RegulatorLoginInfo() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RegulatorLoginInfo [tableSessionCode=");
        builder.append(tableSessionCode);
        builder.append(", aamsCode=");
        builder.append(aamsCode);
        builder.append(", ropCode=");
        builder.append(ropCode);
        builder.append(", ropDate=");
        builder.append(ropDate);
        builder.append(", totalTransferAmountInCents=");
        builder.append(totalTransferAmountInCents);
        builder.append(", totalTransferFSBs=");
        builder.append(totalTransferFSBs);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

    public String getAamsCode() {
        return aamsCode;
    }

    public String getRopCode() {
        return ropCode;
    }

    public String getRopDate() {
        return ropDate;
    }

    public Long getTableSessionCode() {
        return tableSessionCode;
    }

    public Double getTotalTransferAmountInCents() {
        return totalTransferAmountInCents;
    }

    public Integer getTotalTransferFSBs() {
        return totalTransferFSBs;
    }

    public void setAamsCode(String aamsCode) {
        this.aamsCode = aamsCode;
    }

    public void setRopCode(String ropCode) {
        this.ropCode = ropCode;
    }

    public void setRopDate(String ropDate) {
        this.ropDate = ropDate;
    }

    public void setTableSessionCode(Long tableSessionCode) {
        this.tableSessionCode = tableSessionCode;
    }

    public void setTotalTransferAmountInCents(Double totalTransferAmountInCents) {
        this.totalTransferAmountInCents = totalTransferAmountInCents;
    }

    public void setTotalTransferFSBs(Integer totalTransferFSBs) {
        this.totalTransferFSBs = totalTransferFSBs;
    }

}
