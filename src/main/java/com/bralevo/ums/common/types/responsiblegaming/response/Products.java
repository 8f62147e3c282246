/*
 * Groups per-product entries held by AbstractClientPlayerInformation. This class only passes 0 to
 * that base and prints each inherited getter, from casino through all.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class Products extends AbstractClientPlayerInformation {

    public Products() {
        super(0);
    }

    @Override
    public String toString() {
        return "Products [casino()=" + getCasino() + ", poker()=" + getPoker() + ", sportsbook()=" + getSportsbook() + ", bingo()=" + getBingo() + ", all()="
                + getAll() + "]";
    }

}
