/*
 * Holds one limit history record: type, period, limit, start and end dates, network class and a
 * product list, all kept as plain text. Nothing is parsed or checked here, so the format of dates
 * and limit amounts is whatever the producer put in. Unlike LimitDialogDataPojo it does not
 * implement IData.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import java.util.List;

public class LimitHistoryEntryData {
    public String type;
    public String period;
    public String limit;
    public String startDate;
    public String endDate;
    /**
     * The list reference passed to setProducts is stored as is; later changes to that list show
     * through getProducts and toString.
     */
    public List<String> products;
    public String networkClass;

    /**
     * Leaves every field null; values arrive only through the setters or direct field access.
     */
    public LimitHistoryEntryData() {
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLimit() {
        return limit;
    }

    public String getNetworkClass() {
        return networkClass;
    }

    public String getPeriod() {
        return period;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getType() {
        return type;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setNetworkClass(String networkClass) {
        this.networkClass = networkClass;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order; with only type set to X the result is
        // LimitHistoryEntryData [type=X, period=null, limit=null, startDate=null, endDate=null,
        // products=null, networkClass=null].
        StringBuilder builder = new StringBuilder();
        builder.append("LimitHistoryEntryData [");
        builder.append("type=").append(type).append(", ");
        builder.append("period=").append(period).append(", ");
        builder.append("limit=").append(limit).append(", ");
        builder.append("startDate=").append(startDate).append(", ");
        builder.append("endDate=").append(endDate).append(", ");
        builder.append("products=").append(products).append(", ");
        builder.append("networkClass=").append(networkClass).append("]");
        return builder.toString();
    }
}
