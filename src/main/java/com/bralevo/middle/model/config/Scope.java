/*
 * Names three scope strings, with DEFAULT holding "lobby". The singleton INSTANCE carries no state
 * of its own.
 */
package com.bralevo.middle.model.config;

import org.jetbrains.annotations.NotNull;

public final class Scope {
    @NotNull
    public static final Scope INSTANCE = new Scope();

    @NotNull
    public static final String DEEP_LINKING = "deepLinking";

    @NotNull
    public static final String DEFAULT = "lobby";

    @NotNull
    public static final String OPEN_BOX = "openBox";

    public Scope() {
    }
}
