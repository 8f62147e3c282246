/*
 * Describes a limit by a numeric id, a type string, a period string and a list of product names;
 * the accessors read and write the public fields directly, and toString prints all four.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class LimitDescription implements IData {
    public static final long serialVersionUID = 1L;
    /**
     * Boxed Long, so the id stays null until set.
     */
    public Long id;
    public String type;
    public String period;
    /**
     * The setter keeps the caller's list reference, not a copy, so later edits to that list show
     * through getProducts.
     */
    public List<String> products;

    public Long getId() {
        return id;
    }

    public String getPeriod() {
        return period;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "LimitDescription [id=" + id
            + ", type=" + type
            + ", period=" + period
            + ", products=" + products
            + "]";
    }
}
