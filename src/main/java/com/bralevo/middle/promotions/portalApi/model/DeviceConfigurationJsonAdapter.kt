/*
 * Converts DeviceConfiguration objects to and from JSON with Moshi, mapping fourteen properties
 * (eleven strings and three booleans) to keys of the same names. Reading walks the object once,
 * matches each key against a fixed name table and keeps its value in a nullable local. It then
 * checks that every property was seen before it builds the result. Writing emits all fourteen keys
 * in one fixed order. Both directions share one string adapter and one boolean adapter, fetched
 * from Moshi at construction, so the adapter keeps no state between calls.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up the two value adapters and is not kept as a property.
 */
internal class DeviceConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceConfiguration>() {

  /**
   * A name's position in this list is the index selectName returns, so it must stay in step with
   * branches 0 to 13 in fromJson; inserting or reordering a name would send every later key to the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bannerHeight",
      "bannerHeightUnits", "slideAnimationType", "slideAnimationTime",
      "isArrowsControlsEnabled", "arrowsControlsPosition", "arrowsControlsUnits",
      "isBulletsControlsEnabled", "bulletsControlsXOffset", "bulletsControlsXPosition",
      "bulletsControlsYOffset", "bulletsControlsYPosition", "isProgressBarControlsEnabled",
      "progressBarControlsPosition")

  /**
   * This single String adapter serves all eleven string properties, in both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "bannerHeight")

  /**
   * Looked up with the primitive boolean class and shared by the three enabled flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
          "isArrowsControlsEnabled")

  /**
   * Reads one JSON object and returns a DeviceConfiguration, or throws if any of the fourteen keys
   * is absent or holds null.
   */
  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): DeviceConfiguration {
    // Each local stays null until its key is read, so a null left after the loop means the key
    // never appeared.
    var bannerHeight: String? = null
    var bannerHeightUnits: String? = null
    var slideAnimationType: String? = null
    var slideAnimationTime: String? = null
    var isArrowsControlsEnabled: Boolean? = null
    var arrowsControlsPosition: String? = null
    var arrowsControlsUnits: String? = null
    var isBulletsControlsEnabled: Boolean? = null
    var bulletsControlsXOffset: String? = null
    var bulletsControlsXPosition: String? = null
    var bulletsControlsYOffset: String? = null
    var bulletsControlsYPosition: String? = null
    var isProgressBarControlsEnabled: Boolean? = null
    var progressBarControlsPosition: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Key order in the input does not matter, and a key that appears twice simply overwrites the
      // value read earlier.
      when (reader.selectName(this.options)) {
        // A null read here throws unexpectedNull at once; this is a different error from the
        // missingProperty thrown after the loop for a key that is absent altogether.
        0 -> bannerHeight = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerHeight",
            "bannerHeight", reader)
        1 -> bannerHeightUnits = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerHeightUnits",
            "bannerHeightUnits", reader)
        2 -> slideAnimationType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slideAnimationType",
            "slideAnimationType", reader)
        3 -> slideAnimationTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slideAnimationTime",
            "slideAnimationTime", reader)
        4 -> isArrowsControlsEnabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isArrowsControlsEnabled",
            "isArrowsControlsEnabled", reader)
        5 -> arrowsControlsPosition = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrowsControlsPosition",
            "arrowsControlsPosition", reader)
        6 -> arrowsControlsUnits = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrowsControlsUnits",
            "arrowsControlsUnits", reader)
        7 -> isBulletsControlsEnabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBulletsControlsEnabled",
            "isBulletsControlsEnabled", reader)
        8 -> bulletsControlsXOffset = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bulletsControlsXOffset",
            "bulletsControlsXOffset", reader)
        9 -> bulletsControlsXPosition = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bulletsControlsXPosition",
            "bulletsControlsXPosition", reader)
        10 -> bulletsControlsYOffset = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bulletsControlsYOffset",
            "bulletsControlsYOffset", reader)
        11 -> bulletsControlsYPosition = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bulletsControlsYPosition",
            "bulletsControlsYPosition", reader)
        12 -> isProgressBarControlsEnabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProgressBarControlsEnabled",
            "isProgressBarControlsEnabled", reader)
        13 -> progressBarControlsPosition = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressBarControlsPosition",
            "progressBarControlsPosition", reader)
        -1 -> {
          // Unknown keys are tolerated: the name and its whole value, including any nested object
          // or array, are discarded and reading continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object before validation leaves the reader past this object, ready for whatever
    // the caller reads next.
    reader.endObject()
    // Checks run in declaration order, so for {} the error names bannerHeight even though all
    // fourteen keys are missing.
    if (bannerHeight == null) {
      throw Util.missingProperty("bannerHeight", "bannerHeight", reader)
    }
    if (bannerHeightUnits == null) {
      throw Util.missingProperty("bannerHeightUnits", "bannerHeightUnits", reader)
    }
    if (slideAnimationType == null) {
      throw Util.missingProperty("slideAnimationType", "slideAnimationType", reader)
    }
    if (slideAnimationTime == null) {
      throw Util.missingProperty("slideAnimationTime", "slideAnimationTime", reader)
    }
    if (isArrowsControlsEnabled == null) {
      throw Util.missingProperty("isArrowsControlsEnabled", "isArrowsControlsEnabled", reader)
    }
    if (arrowsControlsPosition == null) {
      throw Util.missingProperty("arrowsControlsPosition", "arrowsControlsPosition", reader)
    }
    if (arrowsControlsUnits == null) {
      throw Util.missingProperty("arrowsControlsUnits", "arrowsControlsUnits", reader)
    }
    if (isBulletsControlsEnabled == null) {
      throw Util.missingProperty("isBulletsControlsEnabled", "isBulletsControlsEnabled", reader)
    }
    if (bulletsControlsXOffset == null) {
      throw Util.missingProperty("bulletsControlsXOffset", "bulletsControlsXOffset", reader)
    }
    if (bulletsControlsXPosition == null) {
      throw Util.missingProperty("bulletsControlsXPosition", "bulletsControlsXPosition", reader)
    }
    if (bulletsControlsYOffset == null) {
      throw Util.missingProperty("bulletsControlsYOffset", "bulletsControlsYOffset", reader)
    }
    if (bulletsControlsYPosition == null) {
      throw Util.missingProperty("bulletsControlsYPosition", "bulletsControlsYPosition", reader)
    }
    if (isProgressBarControlsEnabled == null) {
      throw Util.missingProperty("isProgressBarControlsEnabled", "isProgressBarControlsEnabled", reader)
    }
    if (progressBarControlsPosition == null) {
      throw Util.missingProperty("progressBarControlsPosition", "progressBarControlsPosition", reader)
    }
    // Every local is smart-cast to non-null here because each one passed a check above.
    return DeviceConfiguration(
        bannerHeight = bannerHeight,
        bannerHeightUnits = bannerHeightUnits,
        slideAnimationType = slideAnimationType,
        slideAnimationTime = slideAnimationTime,
        isArrowsControlsEnabled = isArrowsControlsEnabled,
        arrowsControlsPosition = arrowsControlsPosition,
        arrowsControlsUnits = arrowsControlsUnits,
        isBulletsControlsEnabled = isBulletsControlsEnabled,
        bulletsControlsXOffset = bulletsControlsXOffset,
        bulletsControlsXPosition = bulletsControlsXPosition,
        bulletsControlsYOffset = bulletsControlsYOffset,
        bulletsControlsYPosition = bulletsControlsYPosition,
        isProgressBarControlsEnabled = isProgressBarControlsEnabled,
        progressBarControlsPosition = progressBarControlsPosition)
  }

  /**
   * A null value is refused with NullPointerException rather than written as JSON null, so a
   * caller that needs nullable output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DeviceConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen keys are written on every call, in the same order as options, which matches the
    // set that fromJson requires.
    writer.beginObject()
    writer.name("bannerHeight")
    this.stringAdapter.toJson(writer, value_.bannerHeight)
    writer.name("bannerHeightUnits")
    this.stringAdapter.toJson(writer, value_.bannerHeightUnits)
    writer.name("slideAnimationType")
    this.stringAdapter.toJson(writer, value_.slideAnimationType)
    writer.name("slideAnimationTime")
    this.stringAdapter.toJson(writer, value_.slideAnimationTime)
    writer.name("isArrowsControlsEnabled")
    this.booleanAdapter.toJson(writer, value_.isArrowsControlsEnabled)
    writer.name("arrowsControlsPosition")
    this.stringAdapter.toJson(writer, value_.arrowsControlsPosition)
    writer.name("arrowsControlsUnits")
    this.stringAdapter.toJson(writer, value_.arrowsControlsUnits)
    writer.name("isBulletsControlsEnabled")
    this.booleanAdapter.toJson(writer, value_.isBulletsControlsEnabled)
    writer.name("bulletsControlsXOffset")
    this.stringAdapter.toJson(writer, value_.bulletsControlsXOffset)
    writer.name("bulletsControlsXPosition")
    this.stringAdapter.toJson(writer, value_.bulletsControlsXPosition)
    writer.name("bulletsControlsYOffset")
    this.stringAdapter.toJson(writer, value_.bulletsControlsYOffset)
    writer.name("bulletsControlsYPosition")
    this.stringAdapter.toJson(writer, value_.bulletsControlsYPosition)
    writer.name("isProgressBarControlsEnabled")
    this.booleanAdapter.toJson(writer, value_.isProgressBarControlsEnabled)
    writer.name("progressBarControlsPosition")
    this.stringAdapter.toJson(writer, value_.progressBarControlsPosition)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type, which identifies this adapter when it appears in
   * logs or error messages.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(DeviceConfiguration)"
  }
}
