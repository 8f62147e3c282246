/*
 * Hands out a DepositLimitRepository, annotated as never null.
 */
package com.bralevo.core.model.ui.config.deposit.limit;

import org.jetbrains.annotations.NotNull;

public interface DepositLimitRepositoryProvider {
    @NotNull
    DepositLimitRepository provideDepositLimitRepository();
}
