/*
 * Adds and subtracts amounts on a LocalDateTime by turning it into an Instant in the system
 * default zone, doing the math on that Instant and converting back, so offset changes such as
 * daylight saving shifts are honoured.
 */
package com.velnotra.kotlinx_datetime_ext

import kotlin.time.Duration
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

@Suppress("KotlinConstantConditions")
public fun LocalDateTime.minus(amount: Long, unit: DateTimeUnit.TimeBased): LocalDateTime {
    // The zone is read on every call, so changing the default between calls changes results.
    val zone = TimeZone.currentSystemDefault()
    return this.toInstant(zone).minus(amount, unit)
        .toLocalDateTime(zone)
}

@Suppress("KotlinConstantConditions")
public operator fun LocalDateTime.minus(duration: Duration): LocalDateTime {
    val zone = TimeZone.currentSystemDefault()
    return this.toInstant(zone).minus(duration)
        .toLocalDateTime(zone)
}

@Suppress("KotlinConstantConditions")
public fun LocalDateTime.plus(amount: Long, unit: DateTimeUnit.TimeBased): LocalDateTime {
    val zone = TimeZone.currentSystemDefault()
    return this.toInstant(zone).plus(amount, unit)
        .toLocalDateTime(zone)
}

@Suppress("KotlinConstantConditions")
public operator fun LocalDateTime.plus(duration: Duration): LocalDateTime {
    val zone = TimeZone.currentSystemDefault()
    return this.toInstant(zone).plus(duration)
        .toLocalDateTime(zone)
}

// Day-based units are converted to hours so the time-based overload can be used
public fun LocalDateTime.minus(amount: Long, dayUnit: DateTimeUnit.DayBased): LocalDateTime =
    this.minus(amount * dayUnit.days * 24L, DateTimeUnit.HOUR)

/**
 * Each day counts as exactly 24 hours, e.g. plus(2, DateTimeUnit.DAY) adds 48 hours, which across
 * a daylight saving change lands one wall-clock hour off the same time of day.
 */
public fun LocalDateTime.plus(amount: Long, dayUnit: DateTimeUnit.DayBased): LocalDateTime =
    this.plus(amount * dayUnit.days * 24L, DateTimeUnit.HOUR)
