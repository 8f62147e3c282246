/*
 * Poker entry built on AbstractClientAppliesInformation. It passes 0 to that base and prints the
 * inherited start date, end date, end type and product.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class Poker extends AbstractClientAppliesInformation {

    public Poker() {
        super(0);
    }

    @Override
    public String toString() {
        return "Poker [startdate()=" + getStartdate() + ", enddate()=" + getEnddate() + ", endtype()=" + getEndtype() + ", product()=" + getProduct() + "]";
    }

}
