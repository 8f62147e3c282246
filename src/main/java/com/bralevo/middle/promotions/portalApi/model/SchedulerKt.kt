/*
 * Turns a Scheduler's details into DateFilter values, choosing the filter kind from schedulerType
 * and, for date and time schedulers, which side of the range is set from each detail's
 * conditionType. Each detail yields one filter, in list order. An unrecognized schedulerType
 * yields an empty list, while an unrecognized conditionType or unparseable text throws, so no
 * partial list is returned.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.bralevo.middle.promotions.DateFilter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

@Throws(ParseException::class)
fun Scheduler.convertToDateFilter(): List<DateFilter> {
    val dateFilters = mutableListOf<DateFilter>()
    when (this.schedulerType) {
        "dayOfTheWeek" -> {
            for (detail in this.details) {
                // Only conditionDuration is used, converted to an integer; conditionType is
                // ignored and non-numeric text throws NumberFormatException.
                dateFilters.add(DateFilter.DayOfTheWeekFilter(detail.conditionDuration.toInt()))
            }
        }
        "date" -> {
            // The Z is a quoted literal, so no zone is parsed; timestamps are read in UTC.
            // Example "2020-01-31T10:00:00.000Z".
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            for (detail in this.details) {
                when (detail.conditionType) {
                    "before" -> dateFilters.add(DateFilter.DateRangeFilter(null, dateFormatter.parse(detail.conditionDuration)))
                    "after" -> dateFilters.add(DateFilter.DateRangeFilter(dateFormatter.parse(detail.conditionDuration), null))
                    "between" -> {
                        // Expects two timestamps separated by one space; text without a space
                        // gives a one-element list, and dates[1] then throws
                        // IndexOutOfBoundsException.
                        val dates = detail.conditionDuration.split(" ")
                        dateFilters.add(DateFilter.DateRangeFilter(dateFormatter.parse(dates[0]), dateFormatter.parse(dates[1])))
                    }
                    else -> throw IllegalArgumentException("Invalid condition type")
                }
            }
        }
        "timeOfTheDay" -> {
            // A new formatter is made on each call, with no zone set, so text such as "09:30" is
            // read in the JVM's default time zone and lands on the epoch day.
            val timeFormatter = SimpleDateFormat("HH:mm")
            for (detail in this.details) {
                when (detail.conditionType) {
                    "before" -> dateFilters.add(DateFilter.TimeOfTheDayFilter(null, timeFormatter.parse(detail.conditionDuration)))
                    "after" -> dateFilters.add(DateFilter.TimeOfTheDayFilter(timeFormatter.parse(detail.conditionDuration), null))
                    "between" -> {
                        val times = detail.conditionDuration.split(" ")
                        dateFilters.add(DateFilter.TimeOfTheDayFilter(timeFormatter.parse(times[0]), timeFormatter.parse(times[1])))
                    }
                    else -> throw IllegalArgumentException("Invalid condition type")
                }
            }
        }
    }
    return dateFilters
}
