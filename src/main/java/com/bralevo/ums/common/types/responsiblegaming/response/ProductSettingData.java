/*
 * Holds one product's settings for a player: the period from start date to end date, how the
 * period ends, the earliest end date permitted, and the actions allowed. Dates and the end type
 * are plain strings and allowedActions is a list of strings. None of them are compared or
 * validated here, so minEndDate is not checked against endDate.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class ProductSettingData implements IData {
    public static final long serialVersionUID = 1L;
    public String product;
    public String startDate;
    public String endDate;
    public String endType;
    public String minEndDate;
    /**
     * Stored by reference through the setter. Null means no list was given, which is different
     * from an empty list.
     */
    public List<String> allowedActions;

    public List<String> getAllowedActions() {
        return allowedActions;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndType() {
        return endType;
    }

    public String getMinEndDate() {
        return minEndDate;
    }

    public String getProduct() {
        return product;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAllowedActions(List<String> allowedActions) {
        this.allowedActions = allowedActions;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndType(String endType) {
        this.endType = endType;
    }

    public void setMinEndDate(String minEndDate) {
        this.minEndDate = minEndDate;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        return "ProductSettingData [startDate=" + startDate + ", endDate=" + endDate + ", endType=" + endType + ", product=" + product + ", allowedActions="
                + allowedActions + ", minEndDate=" + minEndDate + "]";
    }
}
