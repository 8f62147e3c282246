/*
 * Converts UpdateUserTags to and from JSON, where deviceRegistrationId is required and tags may be
 * omitted. fromJson records in a bit mask whether tags was read. If tags was present, it calls the
 * constructor directly. If not, it calls the Kotlin synthetic defaults constructor through
 * reflection, which it looks up once and then caches. toJson writes both fields in order through
 * the delegate adapters.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateUserTagsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateUserTags>() {
  public override fun toString(): String = "GeneratedJsonAdapter(UpdateUserTags)"

  private val options: JsonReader.Options = JsonReader.Options.of("deviceRegistrationId",
      "tags")

  private val ezPushIdAdapter: JsonAdapter<EzPushRequest.EzPushId> = moshi.adapter(
    EzPushRequest.EzPushId::class.java, emptySet(), "deviceRegistrationId")

  private val listOfTagAdapter: JsonAdapter<List<UpdateUserTags.Tag>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, UpdateUserTags.Tag::class.java), emptySet(),
      "tags")

  /**
   * The field is volatile so that a constructor cached by one thread is seen by the others; a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateUserTags>? = null

  public override fun fromJson(reader: JsonReader): UpdateUserTags {
    var deviceRegistrationId: EzPushRequest.EzPushId? = null
    var tags: List<UpdateUserTags.Tag>? = null
    // Each set bit marks a parameter that should still take its default value, and bit 1 stands
    // for tags.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceRegistrationId = ezPushIdAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deviceRegistrationId", "deviceRegistrationId", reader)
        }
        1 -> {
          tags = listOfTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
              reader)
          // Clearing bit 1 turns -1 into 0xfffffffd, which records that tags came from the JSON.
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
    // For example, JSON with both keys leaves mask0 at 0xfffffffd and takes this path, while JSON
    // without tags leaves mask0 at -1 and the reflective path fills in the empty list.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdateUserTags(
          deviceRegistrationId = deviceRegistrationId ?: throw Util.missingProperty("deviceRegistrationId", "deviceRegistrationId", reader),
          tags = tags as List<UpdateUserTags.Tag>
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UpdateUserTags> = this.constructorRef ?:
        UpdateUserTags::class.java.getDeclaredConstructor(EzPushRequest.EzPushId::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker slot. tags is passed even when null,
    // because its set bit makes the constructor use the default instead.
    return localConstructor.newInstance(
        deviceRegistrationId ?: throw Util.missingProperty("deviceRegistrationId", "deviceRegistrationId", reader),
        tags,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateUserTags?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("deviceRegistrationId")
    ezPushIdAdapter.toJson(writer, value.deviceRegistrationId)

    writer.name("tags")
    listOfTagAdapter.toJson(writer, value.tags)

    writer.endObject()
  }
}
