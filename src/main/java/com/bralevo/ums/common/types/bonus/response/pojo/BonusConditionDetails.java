/*
 * Describes one bonus condition: a code and description plus lists of amount tiers, totals,
 * filters, promotional codes and coupons. The setters store the given list references without
 * copying them. toString() prints each list element by element and guards against null lists.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import java.util.Arrays;
import java.util.List;

public class BonusConditionDetails {
    public String code;
    public String description;
    /**
     * Each entry is one tier; for example, there could be one per currency or per from-to range.
     */
    public List<BonusConditionAmount> amounts;
    public List<BonusConditionTotal> totals;
    public List<BonusConditionFilter> filters;
    public List<String> promotionalCodes;
    /**
     * The explicit null is the same as the default, so all five lists start as null, not empty.
     */
    public List<String> coupons = null;

    public List<BonusConditionAmount> getAmounts() {
        return amounts;
    }

    public String getCode() {
        return code;
    }

    public List<String> getCoupons() {
        return coupons;
    }

    public String getDescription() {
        return description;
    }

    public List<BonusConditionFilter> getFilters() {
        return filters;
    }

    public List<String> getPromotionalCodes() {
        return promotionalCodes;
    }

    public List<BonusConditionTotal> getTotals() {
        return totals;
    }

    public void setAmounts(final List<BonusConditionAmount> amounts) {
        this.amounts = amounts;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setCoupons(final List<String> coupons) {
        this.coupons = coupons;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setFilters(final List<BonusConditionFilter> filters) {
        this.filters = filters;
    }

    public void setPromotionalCodes(final List<String> promotionalCodes) {
        this.promotionalCodes = promotionalCodes;
    }

    public void setTotals(final List<BonusConditionTotal> totals) {
        this.totals = totals;
    }

    @Override
    public String toString() {
        // Each list goes through toArray() and then Arrays.toString(), so two amounts print as
        // "[A, B]" and an empty list as "[]". A null list prints as the literal "null".
        return "BonusConditionDetails [code=" + code + ", description=" + description + ", amounts=" + (amounts != null ? Arrays.toString(amounts.toArray()) : "null") + ", totals="
                + (totals != null ? Arrays.toString(totals.toArray()) : "null") + ", filters=" + (filters != null ? Arrays.toString(filters.toArray()) : "null") + ", promotionalCodes="
                + (promotionalCodes != null ? Arrays.toString(promotionalCodes.toArray()) : "null") + ", coupons=" + (coupons != null ? Arrays.toString(coupons.toArray()) : "null") + "]";
    }

}
