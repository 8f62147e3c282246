/*
 * Names the two search screen variants, "type1" and "type2"; Companion holds the literals and one
 * shared INSTANCE that COMPANION exposes.
 */
package com.bralevo.middle.model.config.lobby;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

/**
 * Retained in source only; compiled code keeps just the inlined string constants.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SearchScreenType {

    @NotNull
    String TYPE1 = Companion.TYPE1;

    @NotNull
    String TYPE2 = Companion.TYPE2;

    final class Companion {

        @NotNull
        public static final String TYPE1 = "type1";

        @NotNull
        public static final String TYPE2 = "type2";

        @NotNull
        public static final Companion INSTANCE = new Companion();

    }

    Companion COMPANION = Companion.INSTANCE;

}
