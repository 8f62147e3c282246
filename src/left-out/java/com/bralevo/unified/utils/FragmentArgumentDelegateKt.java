/*
 * Supplies a generic factory that returns a new FragmentArgumentDelegate as a read-write property
 * delegate with a Fragment receiver.
 */
package com.bralevo.unified.utils;

import androidx.fragment.app.Fragment;

import kotlin.properties.ReadWriteProperty;

import org.jetbrains.annotations.NotNull;

public final class FragmentArgumentDelegateKt {

    @NotNull
    public static final <T> ReadWriteProperty<Fragment, T> argument() {
        return new FragmentArgumentDelegate<>(0);
    }
}
