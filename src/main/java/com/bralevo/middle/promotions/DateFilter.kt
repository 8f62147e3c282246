/*
 * Predicates that test the current moment from the system clock at the time match is called: a
 * from/to range, a day of the week, and an hour-and-minute window. A caller picks one subclass,
 * builds it with its bounds and calls match, which reads the clock and evaluates it.
 */
package com.bralevo.middle.promotions

import java.util.Calendar
import java.util.Date

abstract class DateFilter {

    abstract fun match(date: Date): Boolean

    /**
     * A null bound leaves that side open. Both bounds are exclusive, so a moment exactly equal to
     * from or to fails.
     */
    class DateRangeFilter(val from: Date? = null, val to: Date? = null) : DateFilter() {

        override fun match(date: Date): Boolean {
            val currentDateVal = Date()

            return (from == null || currentDateVal.after(from))
                    && (to == null || to.after(currentDateVal))
        }
    }

    /**
     * dayOfTheWeek uses Calendar.DAY_OF_WEEK numbering (Calendar.SUNDAY is 1, Calendar.MONDAY is
     * 2), checked against today in the default time zone.
     */
    class DayOfTheWeekFilter(val dayOfTheWeek: Int) : DateFilter() {

        override fun match(date: Date): Boolean {
            val currentDateVal = Date()
            with(Calendar.getInstance()) {
                time = currentDateVal
                return get(Calendar.DAY_OF_WEEK) == dayOfTheWeek
            }
        }
    }

    class TimeOfTheDayFilter(val from: Date?, val to: Date?) : DateFilter() {

        // Only the hour and minute of the bounds are compared with the current time.
        override fun match(date: Date): Boolean {

            with(Calendar.getInstance()) now@{
                time = Date()

                val matchStart = if (from != null) with(Calendar.getInstance()) {
                    time = from

                    // Start is inclusive to the minute: from 9:30 matches at 9:30 and 9:45 (same
                    // hour, 30 <= minute) and at 10:05 (9 < 10), but not at 9:29.
                    if (get(Calendar.HOUR_OF_DAY) == this@now.get(Calendar.HOUR_OF_DAY)) {
                        get(Calendar.MINUTE) <= this@now.get(Calendar.MINUTE)
                    } else {
                        get(Calendar.HOUR_OF_DAY) < this@now.get(Calendar.HOUR_OF_DAY)
                    }

                } else {
                    true
                }

                // End is exclusive: to 17:00 matches at 16:59 (16 < 17) but fails at 17:00 (same
                // hour, 0 > 0 is false).
                val matchEnd = if (to != null) with(Calendar.getInstance()) {
                    time = to

                    if (get(Calendar.HOUR_OF_DAY) == this@now.get(Calendar.HOUR_OF_DAY)) {
                        get(Calendar.MINUTE) > this@now.get(Calendar.MINUTE)
                    } else {
                        get(Calendar.HOUR_OF_DAY) > this@now.get(Calendar.HOUR_OF_DAY)
                    }

                } else {
                    true
                }

                return matchStart && matchEnd
            }
        }
    }
}
