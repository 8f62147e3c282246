/*
 * Declares a single conversion from a long money amount to a non-null display string.
 */
package com.bralevo.middle;

import org.jetbrains.annotations.NotNull;

public interface MoneyFormatter {
    @NotNull
    String formatMoney(long amount);
}
