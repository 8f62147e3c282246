/*
 * Supplies a generic factory that builds a fresh FragmentNullableArgumentDelegate for the caller's
 * type T on each call.
 */
package com.bralevo.unified.utils;

import org.jetbrains.annotations.NotNull;

public final class FragmentNullableArgumentDelegateKt {

    @NotNull
    public static final <T> FragmentNullableArgumentDelegate<T> argumentNullable() {
        return new FragmentNullableArgumentDelegate<>(0);
    }
}
