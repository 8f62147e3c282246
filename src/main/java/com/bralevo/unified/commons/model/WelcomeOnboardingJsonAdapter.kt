/*
 * Converts WelcomeOnboarding to and from JSON with the keys enabled and app_launch_threshold.
 * fromJson clears one mask bit for each key it reads. When both keys are present it calls the
 * constructor directly; otherwise it calls the cached defaults constructor through reflection, so
 * missing keys take the class's declared defaults. toJson writes both keys every time.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WelcomeOnboardingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelcomeOnboarding>() {
    /**
     * Index 0 is enabled and index 1 is app_launch_threshold, matching the when branches in
     * fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("enabled", "app_launch_threshold")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "appLaunchThreshold")

    @Volatile
    private var constructorRef: Constructor<WelcomeOnboarding>? = null

    /**
     * 39 is the exact length of the result: 21 prefix characters, 17 for the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WelcomeOnboarding").append(')')
    }

    override fun fromJson(reader: JsonReader): WelcomeOnboarding {
        var enabled: Boolean? = false
        var appLaunchThreshold: Int? = 0
        var `mask0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    `mask0` = `mask0` and 0x00000001.inv()
                }
                1 -> {
                    // A JSON null here throws rather than falling back to the default of 2.
                    appLaunchThreshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appLaunchThreshold", "app_launch_threshold", reader)
                    `mask0` = `mask0` and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared. Input {"enabled":true} leaves mask0 at
        // 0xFFFFFFFE, so the else branch runs and appLaunchThreshold comes out as 2.
        return if (`mask0` == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WelcomeOnboarding(
                enabled = enabled!!,
                appLaunchThreshold = appLaunchThreshold!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WelcomeOnboarding> = this.constructorRef ?:
            WelcomeOnboarding::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the two property values, then the
            // bitmask whose set bits select declared defaults, then null for the marker parameter.
            localConstructor.newInstance(
                enabled,
                appLaunchThreshold,
                `mask0`,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WelcomeOnboarding?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("app_launch_threshold")
        intAdapter.toJson(writer, value.appLaunchThreshold)
        writer.endObject()
    }
}
