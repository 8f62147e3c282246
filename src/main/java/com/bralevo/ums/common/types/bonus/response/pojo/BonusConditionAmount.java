/*
 * Describes one amount tier of a bonus condition: a currency, a from-to deposit range, a fixed
 * amount or a percentage, wagering settings, redemption details, a next bonus code, a product
 * bonus id and golden chips. Every monetary and numeric value is kept as a String and is stored as
 * received. The class parses no numbers and checks no ranges, so any arithmetic or comparison has
 * to parse these values first. The two nested objects are printed through their own toString().
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

public class BonusConditionAmount {
    /**
     * Each tier carries its own currency, so one condition can list tiers for several currencies.
     */
    public String currencyCode;
    /**
     * Nothing here enforces fromAmount <= toAmount, and either bound may be null.
     */
    public String fromAmount;
    public String toAmount;
    public String bonusAmount; // fixed bonus amount
    public String bonusPercent; // bonus percent from deposit
    public String bonusWagering;
    public String depositWagering;
    /**
     * Stored as free text and not matched against any set of values in this class.
     */
    public String wageringMethod;
    public BonusRedemptionDetails redemptionDetails;
    /**
     * A String like the other amounts; "10" and "10.00" are kept exactly as given.
     */
    public String fixedWageringAmount;
    public String nextBonusCode;

    /**
     * These two fields are declared after a blank line but are otherwise handled like the rest,
     * with a getter, a setter and a place in toString().
     */
    public String productBonusId;
    public GoldenChips goldenChips;

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getBonusPercent() {
        return bonusPercent;
    }

    public String getBonusWagering() {
        return bonusWagering;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDepositWagering() {
        return depositWagering;
    }

    public String getFixedWageringAmount() {
        return fixedWageringAmount;
    }

    public String getFromAmount() {
        return fromAmount;
    }

    public GoldenChips getGoldenChips() {
        return goldenChips;
    }

    public String getNextBonusCode() {
        return nextBonusCode;
    }

    public String getProductBonusId() {
        return productBonusId;
    }

    public BonusRedemptionDetails getRedemptionDetails() {
        return redemptionDetails;
    }

    public String getToAmount() {
        return toAmount;
    }

    public String getWageringMethod() {
        return wageringMethod;
    }

    public void setBonusAmount(final String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setBonusPercent(final String bonusPercent) {
        this.bonusPercent = bonusPercent;
    }

    public void setBonusWagering(final String bonusWagering) {
        this.bonusWagering = bonusWagering;
    }

    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDepositWagering(final String depositWagering) {
        this.depositWagering = depositWagering;
    }

    public void setFixedWageringAmount(final String fixedWageringAmount) {
        this.fixedWageringAmount = fixedWageringAmount;
    }

    public void setFromAmount(final String fromAmount) {
        this.fromAmount = fromAmount;
    }

    public void setGoldenChips(final GoldenChips goldenChips) {
        this.goldenChips = goldenChips;
    }

    public void setNextBonusCode(final String nextBonusCode) {
        this.nextBonusCode = nextBonusCode;
    }

    public void setProductBonusId(final String productBonusId) {
        this.productBonusId = productBonusId;
    }

    public void setRedemptionDetails(final BonusRedemptionDetails redemptionDetails) {
        this.redemptionDetails = redemptionDetails;
    }

    public void setToAmount(final String toAmount) {
        this.toAmount = toAmount;
    }

    public void setWageringMethod(final String wageringMethod) {
        this.wageringMethod = wageringMethod;
    }

    @Override
    public String toString() {
        // All 13 fields are printed in declaration order, and null ones appear as "null".
        return "BonusConditionAmount [currencyCode=" + currencyCode + ", fromAmount=" + fromAmount + ", toAmount=" + toAmount + ", bonusAmount=" + bonusAmount + ", bonusPercent=" + bonusPercent
                + ", bonusWagering=" + bonusWagering + ", depositWagering=" + depositWagering + ", wageringMethod=" + wageringMethod + ", redemptionDetails=" + redemptionDetails
                + ", fixedWageringAmount=" + fixedWageringAmount + ", nextBonusCode=" + nextBonusCode + ", productBonusId=" + productBonusId + ", goldenChips=" + goldenChips + "]";
    }

}
