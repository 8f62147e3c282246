/*
 * Models a schedule as a type string plus a list of condition details, and holds the string values
 * those fields take along with the server's date and time patterns.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Scheduler(
    val schedulerType: String, //SCHEDULER_TYPE_DATE_RANGE, SCHEDULER_TYPE_DAY_OF_THE_WEEK, SCHEDULER_TYPE_TIME_OF_THE_DAY
    val details: List<SchedulerDetails> = emptyList(),
) {
  @JsonClass(generateAdapter = true)
  data class SchedulerDetails(
      val conditionType: String, // TYPE_BETWEEN, TYPE_BEFORE, TYPE_AFTER
      val conditionDuration: String
  ) {
    companion object {
      const val TYPE_BETWEEN = "between"
      const val TYPE_BEFORE = "before"
      const val TYPE_AFTER = "after"
    }
  }

  companion object {
    const val SCHEDULER_TYPE_DATE_RANGE = "date"
    const val SCHEDULER_TYPE_DAY_OF_THE_WEEK = "dayOfTheWeek"
    const val SCHEDULER_TYPE_TIME_OF_THE_DAY = "timeOfTheDay"

    /**
     * The quoted T and Z are matched as literal text, so this pattern carries no time-zone offset.
     */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val SERVER_TIME_FORMAT = "HH:mm"
  }
}
