/*
 * Stateless AfterLoginAction kept as one shared INSTANCE; both constructors pass 0 upward and
 * ignore any argument.
 */
package com.bralevo.middle.userservice;

import org.jetbrains.annotations.NotNull;

public final class None extends AfterLoginAction {
    @NotNull
    public static final None INSTANCE = new None(0);

    public None() {
        super(0);
    }

    public None(int i) {
        super(0);
    }
}
