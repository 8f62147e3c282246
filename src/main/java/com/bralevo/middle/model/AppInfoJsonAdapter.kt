/*
 * Converts AppInfo to and from JSON with Moshi. It maps snake_case keys to properties, requires
 * application_id and isInstalled to be non-null when present, and tracks which optional strings
 * were read in a bit mask. Reading then builds AppInfo either through its normal constructor or
 * through its reflective defaults constructor. isInstalled is not a constructor argument, so it is
 * set on the built object afterwards.
 */
package com.bralevo.middle.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class AppInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppInfo>() {
  /**
   * The key order fixes the index that selectName returns, and the when branches in fromJson
   * depend on it. Reordering these keys would send values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "application_id",
      "title",
      "description",
      "google_play_link",
      "cover_image",
      "cover_image_tab_land",
      "icon_image",
      "isInstalled")

  /**
   * stringAdapter and nullableStringAdapter read the same String type. Non-null is enforced only
   * by the explicit throws in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "applicationId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isInstalled")

  /**
   * Looked up on first use and cached for later reads. Two threads racing here only repeat the
   * lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AppInfo>? = null

  /**
   * The capacity of 29 equals the length of "GeneratedJsonAdapter(AppInfo)": 20 + 1 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AppInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): AppInfo {
    var applicationId: String? = null
    var title: String? = null
    var description: String? = null
    var googlePlayLink: String? = null
    var coverImage: String? = null
    var coverImageTabLand: String? = null
    var iconImage: String? = null
    var isInstalled: Boolean? = null
    // Every bit starts set. Reading optional key n (1 to 6) clears bit n. Unknown keys are
    // skipped, and a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here. A missing key is caught only after endObject.
        0 -> applicationId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("applicationId", "application_id", reader)
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          googlePlayLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          coverImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          coverImageTabLand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          iconImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> isInstalled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isInstalled", "isInstalled", reader)
      }
    }
    reader.endObject()
    // 0xffffff81 means bits 1 to 6 are all cleared, so every optional string was present and the
    // plain constructor can be used. Example: with only application_id and title, mask0 is
    // 0xfffffffd, which takes the else branch.
    if (mask0 == 0xffffff81.toInt()) {
      @Suppress("UNCHECKED_CAST")
      val localInstance = AppInfo(
          applicationId = applicationId ?: throw Util.missingProperty("applicationId","application_id", reader),
          title = title,
          description = description,
          googlePlayLink = googlePlayLink,
          coverImage = coverImage,
          coverImageTabLand = coverImageTabLand,
          iconImage = iconImage)
      // A missing isInstalled keeps the value the object was constructed with.
      localInstance.isInstalled = isInstalled ?: localInstance.isInstalled
      return localInstance
    } else {
      // Here the mask is passed as-is. Set bits tell the Kotlin defaults constructor to use the
      // declared default for that parameter, so in the example above the description through
      // iconImage defaults apply.
      var localConstructor: Constructor<AppInfo>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = AppInfo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      val localInstance = localConstructor.newInstance(
          applicationId ?: throw Util.missingProperty("applicationId","application_id", reader),
          title,
          description,
          googlePlayLink,
          coverImage,
          coverImageTabLand,
          iconImage,
          mask0,
          /* DefaultConstructorMarker */ null)
      return localInstance.apply {
        this.isInstalled = isInstalled ?: this.isInstalled
      }
    }
  }

  /**
   * Each of the eight keys is written in a fixed order. Null optional strings go through the
   * nullable adapter instead of being rejected.
   */
  override fun toJson(writer: JsonWriter, value_: AppInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("application_id")
    stringAdapter.toJson(writer, value_.applicationId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("google_play_link")
    nullableStringAdapter.toJson(writer, value_.googlePlayLink)
    writer.name("cover_image")
    nullableStringAdapter.toJson(writer, value_.coverImage)
    writer.name("cover_image_tab_land")
    nullableStringAdapter.toJson(writer, value_.coverImageTabLand)
    writer.name("icon_image")
    nullableStringAdapter.toJson(writer, value_.iconImage)
    writer.name("isInstalled")
    booleanAdapter.toJson(writer, value_.isInstalled)
    writer.endObject()
  }
}
