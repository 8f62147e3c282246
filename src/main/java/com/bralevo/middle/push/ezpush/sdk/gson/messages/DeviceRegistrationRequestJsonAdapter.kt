/*
 * Converts DeviceRegistrationRequest to and from JSON with Moshi, handing each field to an adapter
 * fetched once from the Moshi instance when this adapter is built. fromJson collects fields into
 * locals and clears a bit in a mask for each defaulted parameter it sees. It then builds the
 * object through the plain constructor, or, when some default is needed, through a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all seven keys in a
 * fixed order.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.messages

import com.bralevo.middle.push.ezpush.sdk.gson.messages.EzPushRequest.EzPushId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeviceRegistrationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceRegistrationRequest>() {
  /**
   * The order of names here fixes the index selectName returns, so each position must match its
   * branch in fromJson; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "platform", "pushToken",
      "applicationId", "language", "timeZone", "userIdentity")

  private val ezPushIdAdapter: JsonAdapter<EzPushId> =
      moshi.adapter(EzPushId::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "platform")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "pushToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "applicationId")

  @Volatile
  private var constructorRef: Constructor<DeviceRegistrationRequest>? = null

  /**
   * 47 is the exact length of the result: 21 characters of prefix, 25 of the class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DeviceRegistrationRequest").append(')') }

  public override fun fromJson(reader: JsonReader): DeviceRegistrationRequest {
    var localId: EzPushId? = null
    var localPushToken: String? = null
    var localPlatform: Int? = null
    var localApplicationId: String? = null
    var localLanguage: String? = null
    var localTimeZone = 0
    var localUserIdentity: String? = null
    // A set bit tells the defaults constructor to use the default for the parameter at that
    // position, so starting at -1 marks everything defaulted until read; only bits 0x10, 0x20 and
    // 0x40 (language, timeZone, userIdentity) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here at once, while an absent one fails
        // later, at construction, through missingProperty.
        0 -> localId = ezPushIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
            reader)
        1 -> localPlatform = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        2 -> localPushToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushToken",
            "pushToken", reader)
        // applicationId has no default, so it clears no bit and simply stays null when absent.
        3 -> localApplicationId = nullableStringAdapter.fromJson(reader)
        4 -> {
          localLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        // timeZone is a non-null Int, so a JSON null is rejected even though the property has a
        // default.
        5 -> {
          localTimeZone = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZone",
              "timeZone", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          localUserIdentity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff8f is -1 with 0x10, 0x20 and 0x40 cleared, which happens only when language,
    // timeZone and userIdentity were all present, so the ordinary constructor suffices.
    if (mask0 == 0xffffff8f.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return DeviceRegistrationRequest(
        id = localId ?: throw Util.missingProperty("id", "_id", reader),
        platform = localPlatform ?: throw Util.missingProperty("platform", "platform", reader),
        pushToken = localPushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader),
        applicationId = localApplicationId,
        language = localLanguage,
        timeZone = localTimeZone,
        userIdentity = localUserIdentity
      )
    } else {
      // The lookup matches the defaults constructor's shape: the seven parameters, then an int
      // mask and the marker type.
      val localConstructor: Constructor<DeviceRegistrationRequest> = this.constructorRef ?:
          DeviceRegistrationRequest::class.java.getDeclaredConstructor(EzPushId::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only _id, platform, pushToken and language leaves mask0 = 0xffffffef;
      // bits 0x20 and 0x40 stay set, so localTimeZone and localUserIdentity are ignored and 0 and
      // null are used, while the trailing null fills the marker slot.
      return localConstructor.newInstance(
          localId ?: throw Util.missingProperty("id", "_id", reader),
          localPlatform ?: throw Util.missingProperty("platform", "platform", reader),
          localPushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader),
          localApplicationId,
          localLanguage,
          localTimeZone,
          localUserIdentity,
          mask0,
          null
      )
    }
  }

  /**
   * Null nullable fields are still named and passed to nullableStringAdapter rather than skipped
   * here.
   */
  public override fun toJson(writer: JsonWriter, value_: DeviceRegistrationRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    ezPushIdAdapter.toJson(writer, value_.id)
    writer.name("platform")
    intAdapter.toJson(writer, value_.platform)
    writer.name("pushToken")
    stringAdapter.toJson(writer, value_.pushToken)
    writer.name("applicationId")
    nullableStringAdapter.toJson(writer, value_.applicationId)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("timeZone")
    intAdapter.toJson(writer, value_.timeZone)
    writer.name("userIdentity")
    nullableStringAdapter.toJson(writer, value_.userIdentity)
    writer.endObject()
  }
}
