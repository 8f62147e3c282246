/*
 * Converts MoreAppsConfig to and from Moshi JSON. fromJson reads the two known keys through one
 * shared List<AppInfo> adapter and skips any other keys, while toJson writes both lists back. A
 * bitmask records which keys were seen. When both keys are present, the public constructor is
 * called; otherwise a default-argument constructor found by reflection fills in the missing lists.
 * That constructor is cached after its first lookup.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.AppInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoreAppsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MoreAppsConfig>() {

    /**
     * selectName returns each key's position here, so 0 is more_items and 1 is
     * main_screen_more_items, which the when branches rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("more_items", "main_screen_more_items")

    /**
     * Both properties share this adapter because both have the same List<AppInfo> type.
     */
    private val listOfAppInfoAdapter: JsonAdapter<List<AppInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppInfo::class.java), emptySet(), "appsInfo")

    @Volatile
    private var constructorRef: Constructor<MoreAppsConfig>? = null

    override fun fromJson(reader: JsonReader): MoreAppsConfig {
        reader.beginObject()
        var appsInfo: List<AppInfo>? = null
        var mainScreenAppsInfo: List<AppInfo>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the empty-list
                    // default.
                    appsInfo = listOfAppInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appsInfo", "more_items", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    mainScreenAppsInfo = listOfAppInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mainScreenAppsInfo", "main_screen_more_items", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // An unknown key has both its name and its value skipped, so extra fields
                    // don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 from -1 leaves -4, which means both keys were read.
        if (mask0 == -4) {
            return MoreAppsConfig(
                appsInfo = appsInfo as List<AppInfo>,
                mainScreenAppsInfo = mainScreenAppsInfo as List<AppInfo>,
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<MoreAppsConfig> = this.constructorRef
            ?: MoreAppsConfig::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // With only more_items present, mask0 is -2, so bit 1 is still set and mainScreenAppsInfo
        // takes its default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(appsInfo, mainScreenAppsInfo, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: MoreAppsConfig?) {
        if (value_ == null) {
            // Null values are refused here; wrapping the adapter with nullSafe() handles them
            // before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("more_items")
        listOfAppInfoAdapter.toJson(writer, value_.appsInfo)
        writer.name("main_screen_more_items")
        listOfAppInfoAdapter.toJson(writer, value_.mainScreenAppsInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MoreAppsConfig" + ")"
    }
}
