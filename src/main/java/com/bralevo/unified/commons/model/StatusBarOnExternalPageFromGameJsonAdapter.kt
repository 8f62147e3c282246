/*
 * Converts StatusBarOnExternalPageFromGame to and from JSON with Moshi. fromJson matches each key
 * against a prebuilt options table and reads its value through one shared Boolean adapter. It also
 * records which keys appeared in a bitmask, and that mask decides between the plain constructor
 * and the reflective defaults constructor, which is looked up once and cached. toJson writes both
 * keys in fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusBarOnExternalPageFromGameJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatusBarOnExternalPageFromGame>() {

  /**
   * Index order here defines the when branches in fromJson: 0 is hide_time_status_bar and 1 is
   * show_clock.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hide_time_status_bar",
      "show_clock")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hideTimeStatusBar")

  @Volatile
  private var constructorRef: Constructor<StatusBarOnExternalPageFromGame>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StatusBarOnExternalPageFromGame)"

  override fun fromJson(reader: JsonReader): StatusBarOnExternalPageFromGame {
    var hideTimeStatusBar: Boolean? = false
    var showClock: Boolean? = false
    // Every bit starts set, and a cleared bit marks a field read from JSON: bit 0 tracks
    // hideTimeStatusBar and bit 1 tracks showClock.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default.
          hideTimeStatusBar = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hideTimeStatusBar", "hide_time_status_bar", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          showClock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showClock",
              "show_clock", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffc only when both keys appeared. With only show_clock the mask is 0xfffffffd,
    // and the bit 0 left set tells the defaults constructor to use hideTimeStatusBar's default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StatusBarOnExternalPageFromGame(
          hideTimeStatusBar = hideTimeStatusBar!!,
          showClock = showClock!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<StatusBarOnExternalPageFromGame> = this.constructorRef ?:
      StatusBarOnExternalPageFromGame::class.java.getDeclaredConstructor(Boolean::class.java,
          Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing null fills the marker parameter. The lookup above is cached in
      // constructorRef, so a race only repeats it.
      return localConstructor.newInstance(
          hideTimeStatusBar,
          showClock,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StatusBarOnExternalPageFromGame?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hide_time_status_bar")
    booleanAdapter.toJson(writer, value_.hideTimeStatusBar)
    writer.name("show_clock")
    booleanAdapter.toJson(writer, value_.showClock)
    writer.endObject()
  }
}
