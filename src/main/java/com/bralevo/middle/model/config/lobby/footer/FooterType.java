/*
 * Gives the two footer configuration modes, "footer_default" and "footer_separate_config", with
 * each interface constant assigned from Companion's literal field.
 */
package com.bralevo.middle.model.config.lobby.footer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

/**
 * Source retention: the annotation leaves no trace in compiled classes, and only its inlined
 * constants are used.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FooterType {

    @NotNull
    String FOOTER_TYPE_DEFAULT = Companion.FOOTER_TYPE_DEFAULT;

    @NotNull
    String FOOTER_TYPE_SEPARATE_CONFIG = Companion.FOOTER_TYPE_SEPARATE_CONFIG;

    final class Companion {

        @NotNull
        public static final String FOOTER_TYPE_DEFAULT = "footer_default";

        @NotNull
        public static final String FOOTER_TYPE_SEPARATE_CONFIG = "footer_separate_config";

        @NotNull
        public static final Companion INSTANCE = new Companion();

    }

    Companion COMPANION = Companion.INSTANCE;

}
