/*
 * Carries a bonus name, an amount and an accept date, with getters, setters and a toString that
 * prints acceptDate, amount and name in that order rather than declaration order.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

public class BonusInfo {

    /**
     * A Double that may be null: sums of amounts can pick up binary rounding error, and unboxing
     * an unset value throws NullPointerException.
     */
    public Double amount;

    public String name;

    public String acceptDate;

    public String getAcceptDate() {
        return acceptDate;
    }

    public Double getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BonusInfo [acceptDate=");
        builder.append(acceptDate);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", name=");
        builder.append(name);
        builder.append("]");
        return builder.toString();
    }
}
