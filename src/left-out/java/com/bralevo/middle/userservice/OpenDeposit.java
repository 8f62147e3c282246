/*
 * Another stateless AfterLoginAction variant, exposed as a single shared INSTANCE, whose
 * constructors call the superclass with 0 regardless of input.
 */
package com.bralevo.middle.userservice;

import org.jetbrains.annotations.NotNull;

public final class OpenDeposit extends AfterLoginAction {
    @NotNull
    public static final OpenDeposit INSTANCE = new OpenDeposit(0);

    public OpenDeposit() {
        super(0);
    }

    public OpenDeposit(int i) {
        super(0);
    }
}
