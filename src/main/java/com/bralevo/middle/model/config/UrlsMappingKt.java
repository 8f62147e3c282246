/*
 * String constants for URL mapping: the krise key and the openIn parameter name.
 */
package com.bralevo.middle.model.config;

import org.jetbrains.annotations.NotNull;

public final class UrlsMappingKt {
    @NotNull
    public static final String KRISE_KEY = "krise";

    @NotNull
    public static final String OPEN_IN_PARAM = "openIn";
}
