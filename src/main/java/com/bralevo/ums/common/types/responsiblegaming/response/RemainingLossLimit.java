/*
 * Holds what remains of a loss limit for one game group and period: the group's code and name, the
 * currency, the remaining amount, the dates bounding the period, and a separate string value. It
 * is a plain holder with public fields. Nothing here relates value to remaininglimit or checks
 * that startdate comes before enddate.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public class RemainingLossLimit implements IData {
    public String value;
    /**
     * Boxed Integer, so null when no group code is given.
     */
    public Integer gamegroupcode;
    public String gamegroupname;
    public String period;
    public String currency;
    /**
     * A boxed Double, unlike value, which is a string. It can be null, and unboxing a null into a
     * double throws NullPointerException.
     */
    public Double remaininglimit;
    public String startdate;
    public String enddate;

    public String getCurrency() {
        return currency;
    }

    public String getEnddate() {
        return enddate;
    }

    public Integer getGamegroupcode() {
        return gamegroupcode;
    }

    public String getGamegroupname() {
        return gamegroupname;
    }

    public String getPeriod() {
        return period;
    }

    public Double getRemaininglimit() {
        return remaininglimit;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getValue() {
        return value;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setGamegroupcode(Integer gamegroupcode) {
        this.gamegroupcode = gamegroupcode;
    }

    public void setGamegroupname(String gamegroupname) {
        this.gamegroupname = gamegroupname;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRemaininglimit(Double remaininglimit) {
        this.remaininglimit = remaininglimit;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The Double prints in Java's default form, so an amount of 50 appears as 50.0, and an
        // unset one as null.
        return "RemainingLossLimit [value=" + value + ", gamegroupcode=" + gamegroupcode + ", gamegroupname=" + gamegroupname + ", period=" + period
                + ", currency=" + currency + ", remaininglimit=" + remaininglimit + ", startdate=" + startdate + ", enddate=" + enddate + "]";
    }
}
