/*
 * Defines the string values that name category button styles: plain default, default with border,
 * default with separator, and start overlay. The Companion class holds the literal strings and one
 * shared INSTANCE. Each interface constant is assigned from the matching Companion field, so both
 * spellings resolve to the same compile-time string. SOURCE retention keeps the annotation itself
 * out of class files.
 */
package com.bralevo.middle.model.config.lobby;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
public @interface CategoryButtonType {

    @NotNull
    String CATEGORY_BUTTON_TYPE_DEFAULT = Companion.CATEGORY_BUTTON_TYPE_DEFAULT;

    @NotNull
    String CATEGORY_BUTTON_TYPE_DEFAULT_WITH_BORDER = Companion.CATEGORY_BUTTON_TYPE_DEFAULT_WITH_BORDER;

    @NotNull
    String CATEGORY_BUTTON_TYPE_DEFAULT_WITH_SEPARATOR = Companion.CATEGORY_BUTTON_TYPE_DEFAULT_WITH_SEPARATOR;

    @NotNull
    String CATEGORY_BUTTON_TYPE_START_OVERLAY = Companion.CATEGORY_BUTTON_TYPE_START_OVERLAY;

    final class Companion {

        @NotNull
        public static final String CATEGORY_BUTTON_TYPE_DEFAULT = "default";

        @NotNull
        public static final String CATEGORY_BUTTON_TYPE_DEFAULT_WITH_BORDER = "default_with_border";

        @NotNull
        public static final String CATEGORY_BUTTON_TYPE_DEFAULT_WITH_SEPARATOR = "default_with_separator";

        @NotNull
        public static final String CATEGORY_BUTTON_TYPE_START_OVERLAY = "start_overlay";

        @NotNull
        public static final Companion INSTANCE = new Companion();

    }

    Companion COMPANION = Companion.INSTANCE;

}
