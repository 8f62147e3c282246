/*
 * Turns a long money amount into a non-null display string.
 */
package com.bralevo.unified.commons.utils;

import org.jetbrains.annotations.NotNull;

public interface MoneyFormatter {

    @NotNull String formatMoney(long money);
}
