/*
 * Converts BannerFeedContent to and from JSON objects with Moshi. The constructor asks the
 * supplied Moshi instance for one adapter per property type. fromJson matches each key by its
 * index in options, keeps each value in a nullable local, and builds the object only after the
 * closing brace. toJson writes all ten keys in a fixed order. In both directions banners maps to
 * the key "children". A JSON null for any property raises unexpectedNull, and an absent key raises
 * missingProperty.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BannerFeedContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerFeedContent>() {
  /**
   * The index of each name in this list is the branch number in fromJson's when, so reordering or
   * inserting names shifts every branch; "children" at index 9 feeds banners.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isActive", "id",
      "isEnabledForGuest", "isEnabledForLoggedIn", "schedulerTimeZone", "scheduler",
      "guestSegmentation", "loggedInSegmentation", "children")

  /**
   * This one adapter is shared by name, id and schedulerTimeZone, even though it is labelled
   * "name".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * This adapter is shared by isActive, isEnabledForGuest and isEnabledForLoggedIn.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isActive")

  /**
   * The nested parameterized type lets Moshi read arrays of arrays, for example [[a, b], [c]]
   * becomes two inner lists of Scheduler.
   */
  private val listOfListOfSchedulerAdapter: JsonAdapter<List<List<Scheduler>>> =
      moshi.adapter<List<List<Scheduler>>>(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Scheduler::class.java)), emptySet(), "scheduler")

  /**
   * This adapter serves both guestSegmentation and loggedInSegmentation, despite the single label.
   */
  private val listOfListOfSegmentationAdapter: JsonAdapter<List<List<Segmentation>>> =
      moshi.adapter<List<List<Segmentation>>>(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Segmentation::class.java)), emptySet(),
      "guestSegmentation")

  private val listOfCMSBannerAdapter: JsonAdapter<List<CMSBanner>> =
      moshi.adapter<List<CMSBanner>>(Types.newParameterizedType(List::class.java,
      CMSBanner::class.java), emptySet(), "banners")

  public override fun toString(): String = "GeneratedJsonAdapter(BannerFeedContent)"

  public override fun fromJson(reader: JsonReader): BannerFeedContent {
    // Every local starts as null, so after the loop a null means the key never appeared. A
    // repeated key simply overwrites the earlier value.
    var name: String? = null
    var isActive: Boolean? = null
    var id: String? = null
    var isEnabledForGuest: Boolean? = null
    var isEnabledForLoggedIn: Boolean? = null
    var schedulerTimeZone: String? = null
    var scheduler: List<List<Scheduler>>? = null
    var guestSegmentation: List<List<Segmentation>>? = null
    var loggedInSegmentation: List<List<Segmentation>>? = null
    var banners: List<CMSBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "isActive", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> isEnabledForGuest = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isEnabledForGuest", "isEnabledForGuest", reader)
        4 -> isEnabledForLoggedIn = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isEnabledForLoggedIn", "isEnabledForLoggedIn", reader)
        5 -> schedulerTimeZone = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("schedulerTimeZone", "schedulerTimeZone", reader)
        6 -> scheduler = listOfListOfSchedulerAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scheduler", "scheduler", reader)
        7 -> guestSegmentation = listOfListOfSegmentationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("guestSegmentation", "guestSegmentation", reader)
        8 -> loggedInSegmentation = listOfListOfSegmentationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loggedInSegmentation", "loggedInSegmentation", reader)
        // The Kotlin name banners and the JSON name children are both passed, so the error reports
        // each of them.
        9 -> banners = listOfCMSBannerAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("banners", "children", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in constructor order, so if both name and id are absent the error
    // names "name" first.
    return BannerFeedContent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isEnabledForGuest = isEnabledForGuest ?: throw Util.missingProperty("isEnabledForGuest",
            "isEnabledForGuest", reader),
        isEnabledForLoggedIn = isEnabledForLoggedIn ?:
            throw Util.missingProperty("isEnabledForLoggedIn", "isEnabledForLoggedIn", reader),
        schedulerTimeZone = schedulerTimeZone ?: throw Util.missingProperty("schedulerTimeZone",
            "schedulerTimeZone", reader),
        scheduler = scheduler ?: throw Util.missingProperty("scheduler", "scheduler", reader),
        guestSegmentation = guestSegmentation ?: throw Util.missingProperty("guestSegmentation",
            "guestSegmentation", reader),
        loggedInSegmentation = loggedInSegmentation ?:
            throw Util.missingProperty("loggedInSegmentation", "loggedInSegmentation", reader),
        banners = banners ?: throw Util.missingProperty("banners", "children", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BannerFeedContent?) {
    // This adapter cannot write a null value; callers must wrap it with nullSafe() to emit JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are always written, in this order, whatever order they had in the input.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isEnabledForGuest")
    booleanAdapter.toJson(writer, value_.isEnabledForGuest)
    writer.name("isEnabledForLoggedIn")
    booleanAdapter.toJson(writer, value_.isEnabledForLoggedIn)
    writer.name("schedulerTimeZone")
    stringAdapter.toJson(writer, value_.schedulerTimeZone)
    writer.name("scheduler")
    listOfListOfSchedulerAdapter.toJson(writer, value_.scheduler)
    writer.name("guestSegmentation")
    listOfListOfSegmentationAdapter.toJson(writer, value_.guestSegmentation)
    writer.name("loggedInSegmentation")
    listOfListOfSegmentationAdapter.toJson(writer, value_.loggedInSegmentation)
    // banners is written back as "children", so the output can be read again by fromJson.
    writer.name("children")
    listOfCMSBannerAdapter.toJson(writer, value_.banners)
    writer.endObject()
  }
}
