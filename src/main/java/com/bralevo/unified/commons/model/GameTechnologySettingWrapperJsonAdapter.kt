/*
 * Converts GameTechnologySettingWrapper to and from a JSON object whose only known key, "android",
 * holds the setting, which is passed to a Moshi adapter for GameTechnologySetting. fromJson
 * records in a bit mask whether that key was read. It then builds the wrapper directly when the
 * key was present, or through a cached reflective constructor when it was absent.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameTechnologySettingWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<GameTechnologySettingWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("android")

    private val gameTechnologySettingAdapter: JsonAdapter<GameTechnologySetting> =
        moshi.adapter(GameTechnologySetting::class.java, emptySet(), "setting")

    @Volatile
    private var constructorRef: Constructor<GameTechnologySettingWrapper>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GameTechnologySettingWrapper)"

    override fun fromJson(reader: JsonReader): GameTechnologySettingWrapper {
        var setting: GameTechnologySetting? = null
        // Every bit starts set, and a cleared bit marks a property that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, instead of reaching the wrapper as a
                    // missing value.
                    setting = gameTechnologySettingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("setting", "android", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reading "android" turns -1 into 0xfffffffe (-2), so equality means the setting was
        // present and the plain constructor is enough; an empty object leaves -1.
        if (mask0 == 0xfffffffe.toInt()) {
            return GameTechnologySettingWrapper(
                setting = setting!!
            )
        } else {
            // The constructor is cached in the volatile field so later calls skip the lookup; it
            // receives the setting (null when absent), the mask and a marker argument.
            val localConstructor = this.constructorRef ?: GameTechnologySettingWrapper::class.java.getDeclaredConstructor(
                GameTechnologySetting::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                setting,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GameTechnologySettingWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        gameTechnologySettingAdapter.toJson(writer, value.setting)
        writer.endObject()
    }
}
