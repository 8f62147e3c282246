/*
 * Gives the two menu position values, "Top" and "Bottom", with interface constants taken from
 * Companion.
 */
package com.bralevo.middle.model.config.lobby;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
public @interface MenuPositionType {

    @NotNull
    String BOTTOM = Companion.BOTTOM;

    @NotNull
    String TOP = Companion.TOP;

    final class Companion {

        /**
         * Capitalized, unlike the lowercase values in the other types here; a case-sensitive
         * String.equals check must match this spelling.
         */
        @NotNull
        public static final String BOTTOM = "Bottom";

        @NotNull
        public static final String TOP = "Top";

        @NotNull
        public static final Companion INSTANCE = new Companion();

    }

    Companion COMPANION = Companion.INSTANCE;

}
