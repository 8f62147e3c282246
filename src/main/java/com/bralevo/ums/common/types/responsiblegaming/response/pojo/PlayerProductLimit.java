/*
 * Describes one limit a player holds over a list of products: a type and time period as strings,
 * the limit amount and what remains of it as OGPMoneyInfo objects, and start, reset and end dates
 * as strings. Getters and setters only read or assign the public fields, so the list and money
 * objects are shared by reference with whoever set or reads them.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;

public class PlayerProductLimit implements IData {

    public static final long serialVersionUID = 1L;

    public List<String> products;

    public String type;

    public String timePeriod;

    /**
     * Amount and remainingLimit are separate objects; nothing here keeps the remainder at or below
     * the amount.
     */
    public OGPMoneyInfo amount;

    public OGPMoneyInfo remainingLimit;

    public String startDate;

    public String resetDate;

    public String endDate;

    public OGPMoneyInfo getAmount() {

        return amount;
    }

    public String getEndDate() {

        return endDate;
    }

    public List<String> getProducts() {

        return products;
    }

    public OGPMoneyInfo getRemainingLimit() {

        return remainingLimit;
    }

    public String getResetDate() {

        return resetDate;
    }

    public String getStartDate() {

        return startDate;
    }

    public String getTimePeriod() {

        return timePeriod;
    }

    public String getType() {

        return type;
    }

    public void setAmount(OGPMoneyInfo amount) {

        this.amount = amount;
    }

    public void setEndDate(String endDate) {

        this.endDate = endDate;
    }

    public void setProducts(List<String> products) {

        this.products = products;
    }

    public void setRemainingLimit(OGPMoneyInfo remainingLimit) {

        this.remainingLimit = remainingLimit;
    }

    public void setResetDate(String resetDate) {

        this.resetDate = resetDate;
    }

    public void setStartDate(String startDate) {

        this.startDate = startDate;
    }

    public void setTimePeriod(String timePeriod) {

        this.timePeriod = timePeriod;
    }

    public void setType(String type) {

        this.type = type;
    }

    @Override
    public String toString() {

        // Prints the amount and remainder through OGPMoneyInfo's own toString and prints null for
        // any unset field.
        return "PlayerProductLimit [products=" + products + ", type=" + type + ", timePeriod=" + timePeriod + ", amount=" + amount
                + ", remainingLimit=" + remainingLimit + ", startDate=" + startDate + ", resetDate=" + resetDate + ", endDate="
                + endDate + "]";
    }
}
