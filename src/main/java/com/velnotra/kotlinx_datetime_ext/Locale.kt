/*
 * Wraps a java.util.Locale behind a private constructor, so instances come only from the
 * companion's default, English or language-tag factories.
 */
package com.velnotra.kotlinx_datetime_ext

public class Locale private constructor(
    public val javaLocale: java.util.Locale,
) {
    public companion object {
        public fun default(): Locale = Locale(java.util.Locale.getDefault())

        public fun en(): Locale = Locale(java.util.Locale.ENGLISH)

        public fun forLanguageTag(languageTag: String) = Locale(java.util.Locale.forLanguageTag(languageTag))
    }
}
