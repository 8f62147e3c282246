/*
 * Declares the constants LB, MISSIONS and LB_MISSIONS; ordinal() follows this order.
 */
package com.bralevo.leaderboards.common.types.domain;

public enum Product {
    LB,
    MISSIONS,
    LB_MISSIONS;

    private Product() {
    }
}
