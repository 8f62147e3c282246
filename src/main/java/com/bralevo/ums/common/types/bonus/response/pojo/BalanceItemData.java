/*
 * One named balance entry with a money amount, a reference type and id, and a golden chip count
 * and value. It is a plain holder: the public fields and their setters store values as given, with
 * no checks between them. toString() prints every field.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

@SuppressWarnings("serial")
public class BalanceItemData {
    public String name;
    public OGPMoneyInfo balance;
    public String referenceType;
    public String referenceId;
    /**
     * This is a boxed Long, so "not set" stays null and is not read as zero.
     */
    public Long goldenChipsCount;
    public OGPMoneyInfo goldenChipValue;

    /**
     * Leaves every field null; callers fill it through the setters or the public fields.
     */
    public BalanceItemData() {
    }

    public OGPMoneyInfo getBalance() {
        return balance;
    }

    public OGPMoneyInfo getGoldenChipValue() {
        return goldenChipValue;
    }

    public Long getGoldenChipsCount() {
        return goldenChipsCount;
    }

    public String getName() {
        return name;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setBalance(final OGPMoneyInfo balance) {
        this.balance = balance;
    }

    public void setGoldenChipValue(final OGPMoneyInfo goldenChipValue) {
        this.goldenChipValue = goldenChipValue;
    }

    public void setGoldenChipsCount(final Long goldenChipsCount) {
        this.goldenChipsCount = goldenChipsCount;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setReferenceId(final String referenceId) {
        this.referenceId = referenceId;
    }

    public void setReferenceType(final String referenceType) {
        this.referenceType = referenceType;
    }

    @Override
    public String toString() {
        // String concatenation prints unset fields as "null" and uses OGPMoneyInfo's own
        // toString() for the two money fields.
        return "BalanceItemData [name=" + name + ", balance=" + balance + ", referenceType=" + referenceType + ", referenceId=" + referenceId
                + ", goldenChipsCount=" + goldenChipsCount + ", goldenChipValue=" + goldenChipValue + "]";
    }
}
