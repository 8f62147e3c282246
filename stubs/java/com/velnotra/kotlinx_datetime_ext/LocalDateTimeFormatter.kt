// Stand-in for LocalDateTimeFormatter of the kotlinx-datetime extension library (com.velnotra.kotlinx_datetime_ext),
// whose other parts (Locale, LocalDateTimeMathExt) stand in the tree: formats and parses kotlinx LocalDateTime
// with a date pattern in a locale, through java.time.
package com.velnotra.kotlinx_datetime_ext

import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime

public class LocalDateTimeFormatter private constructor(
    private val formatter: DateTimeFormatter,
) {
    public fun format(localDateTime: LocalDateTime): String = formatter.format(localDateTime.toJavaLocalDateTime())

    public fun parseToLocalDateTime(text: String): LocalDateTime =
        java.time.LocalDateTime.parse(text, formatter).toKotlinLocalDateTime()

    public companion object {
        public fun ofPattern(pattern: String, locale: Locale): LocalDateTimeFormatter =
            LocalDateTimeFormatter(DateTimeFormatter.ofPattern(pattern, locale.javaLocale))
    }
}
