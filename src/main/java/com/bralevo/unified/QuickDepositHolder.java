/*
 * Implemented by a host that can hide its quick deposit element.
 */
package com.bralevo.unified;

public interface QuickDepositHolder {
    void hideQuickDeposit();
}
