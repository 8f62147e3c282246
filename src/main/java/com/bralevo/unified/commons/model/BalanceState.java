/*
 * Immutable balance snapshot held in a long. The field is public and also readable through its
 * getter.
 */
package com.bralevo.unified.commons.model;

public final class BalanceState {
    public final long balance;

    public BalanceState(long balance) {
        this.balance = balance;
    }

    public final long getBalance() {
        return balance;
    }
}
