/*
 * Carries the result of setting a player's single-bet limit as a mutable bean whose public fields
 * are also reachable through getters and setters, so callers and serializers can use either route.
 * It extends a correlation-id base and implements ISynchronousCorrelationIdData, so the
 * correlation data itself lives in the superclass. The no-arg constructor passes 0 up to that
 * superclass. The dates, period and timezone are kept as raw strings, and nothing here parses or
 * checks them.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class SetPlayerSingleBetLimitInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {

    /**
     * Every field starts null and nothing in this class fills defaults, so readers must handle
     * absent values.
     */
    public String singlebetlimitperiods;
    public Integer singlebetlimitneeded;
    /**
     * The amount is a boxed Double, so null means not supplied, which is distinct from 0.0.
     */
    public Double singlebetamount;
    public String singlebetperiod;

    /**
     * The start and end dates are unparsed strings, and any pairing with timezone is left to
     * whoever reads them.
     */
    public String singlebetstartdate;
    public String singlebetenddate;
    public String timezone;

    public SetPlayerSingleBetLimitInfo() {
        super(0);
    }


    public Double getSinglebetamount() {
        return singlebetamount;
    }


    public String getSinglebetenddate() {
        return singlebetenddate;
    }


    public Integer getSinglebetlimitneeded() {
        return singlebetlimitneeded;
    }


    public String getSinglebetlimitperiods() {
        return singlebetlimitperiods;
    }


    public String getSinglebetperiod() {
        return singlebetperiod;
    }


    public String getSinglebetstartdate() {
        return singlebetstartdate;
    }


    public String getTimezone() {
        return timezone;
    }


    public void setSinglebetamount(Double singlebetamount) {
        this.singlebetamount = singlebetamount;
    }


    public void setSinglebetenddate(String singlebetenddate) {
        this.singlebetenddate = singlebetenddate;
    }


    public void setSinglebetlimitneeded(Integer singlebetlimitneeded) {
        this.singlebetlimitneeded = singlebetlimitneeded;
    }


    public void setSinglebetlimitperiods(String singlebetlimitperiods) {
        this.singlebetlimitperiods = singlebetlimitperiods;
    }


    public void setSinglebetperiod(String singlebetperiod) {
        this.singlebetperiod = singlebetperiod;
    }


    public void setSinglebetstartdate(String singlebetstartdate) {
        this.singlebetstartdate = singlebetstartdate;
    }


    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }


    @Override
    public String toString() {
        // Builds a one-line dump of the seven fields in declaration order, with nulls printed as
        // "null" by StringBuilder.append. The superclass string follows, nested in brackets, for
        // example "..., timezone=UTC, [<super>]]".
        StringBuilder builder = new StringBuilder();
        builder.append("SetPlayerSingleBetLimitInfo [singlebetlimitperiods=");
        builder.append(singlebetlimitperiods);
        builder.append(", singlebetlimitneeded=");
        builder.append(singlebetlimitneeded);
        builder.append(", singlebetamount=");
        builder.append(singlebetamount);
        builder.append(", singlebetperiod=");
        builder.append(singlebetperiod);
        builder.append(", singlebetstartdate=");
        builder.append(singlebetstartdate);
        builder.append(", singlebetenddate=");
        builder.append(singlebetenddate);
        builder.append(", timezone=");
        builder.append(timezone);
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }
}
