/*
 * Lists the drop-down style values, "default" and "arrow_to_anchor", with each interface constant
 * copied from the matching Companion field.
 */
package com.bralevo.middle.model.config.lobby;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
public @interface DropDownType {

    @NotNull
    String ARROW_TO_ANCHOR = Companion.ARROW_TO_ANCHOR;

    @NotNull
    String DEFAULT = Companion.DEFAULT;

    final class Companion {

        @NotNull
        public static final String ARROW_TO_ANCHOR = "arrow_to_anchor";

        /**
         * The same literal "default" is also CategoryButtonType's default value, so a bare string
         * does not show which set it came from.
         */
        @NotNull
        public static final String DEFAULT = "default";

        @NotNull
        public static final DropDownType.Companion INSTANCE = new Companion();

    }

    Companion COMPANION = DropDownType.Companion.INSTANCE;

}
