/*
 * Reads and writes EzPushId as a JSON object with keys hwid and applicationId, both handled by one
 * nullable String adapter. fromJson records in a bit mask which keys appeared. It calls the plain
 * constructor when both did, or otherwise a cached defaults constructor that fills in the missing
 * ones. Unknown keys are skipped and no key is required.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.messages

import com.bralevo.middle.push.ezpush.sdk.gson.messages.EzPushRequest.EzPushId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EzPushRequest_EzPushIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EzPushId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hwid", "applicationId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "hwid")

  @Volatile
  private var constructorRef: Constructor<EzPushId>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EzPushRequest.EzPushId").append(')') }

  public override fun fromJson(reader: JsonReader): EzPushId {
    var localHwid: String? = null
    var localApplicationId: String? = null
    // Bit 0x1 stands for hwid and 0x2 for applicationId; a bit still set asks the constructor for
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          localHwid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          localApplicationId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with the two low bits cleared, reached only when both keys were read, even
    // if their values were JSON null.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return EzPushId(
        hwid = localHwid,
        applicationId = localApplicationId
      )
    } else {
      // The parameters are the two strings, the int mask and the marker; the constructor found is
      // kept in constructorRef for later calls.
      val localConstructor: Constructor<EzPushId> = this.constructorRef ?:
          EzPushId::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      // Example: {"hwid":"a"} gives mask0 = 0xfffffffe, so applicationId takes its default null;
      // {} keeps mask0 = -1 and both fields default.
      return localConstructor.newInstance(
          localHwid,
          localApplicationId,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, in the same order as options.
   */
  public override fun toJson(writer: JsonWriter, value_: EzPushId?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hwid")
    nullableStringAdapter.toJson(writer, value_.hwid)
    writer.name("applicationId")
    nullableStringAdapter.toJson(writer, value_.applicationId)
    writer.endObject()
  }
}
