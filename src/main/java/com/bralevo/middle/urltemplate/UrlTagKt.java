/*
 * Holds a regex format template for matching a URL tag name, plus the HTML suffix text.
 */
package com.bralevo.middle.urltemplate;

import org.jetbrains.annotations.NotNull;

public final class UrlTagKt {
    /**
     * String.format puts the tag in each %1$s. Example: "token" matches "[token]", "{TOKEN}.json"
     * or "[Token].html", case-insensitively.
     */
    @NotNull
    private static final String PATTERN = "^(\\[(?i)%1$s\\](.json)?|\\{(?i)%1$s\\}(.json)?|\\[(?i)%1$s\\](.html)?)$";

    @NotNull
    private static final String HTML_EXTENSION = ".html";
}
