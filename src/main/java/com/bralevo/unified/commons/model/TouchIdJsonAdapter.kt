/*
 * Reads and writes TouchId as a JSON object with five keys, each tied by its position in options
 * to one constructor parameter, and shares one adapter per primitive type. fromJson keeps each
 * value in a local and clears one bit of mask0 for each key it finds. When the object ends, it
 * calls the constructor directly if all five keys were present; otherwise it falls back to the
 * synthetic defaults constructor, looked up once and kept in constructorRef. toJson writes all
 * five keys in a fixed order, so default values are written out too.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [TouchId] JSON adapter.
 */
internal class TouchIdJsonAdapter(moshi: Moshi): JsonAdapter<TouchId>() {

    /**
     * selectName returns the position in this list, from 0 for android_enabled up to 4 for
     * showBiometricSwitcherOnLogin, matching the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "android_enabled",
            "do_not_show_attempts_count",
            "reauthentication_period_in_seconds",
            "supports_weak_biometrics",
            "showBiometricSwitcherOnLogin"
    )

    /**
     * This one boolean adapter serves isEnabled, supportsWeakBiometrics and
     * showBiometricSwitcherOnLogin.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEnabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "doNotShowAttemptsCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "reAuthenticationPeriod")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; concurrent first calls
     * may each do the lookup, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<TouchId>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TouchId)"

    override fun fromJson(reader: JsonReader): TouchId {
        // Bit i set means parameter i was not read; the five keys clear bits 0 through 4 with the
        // masks -2, -3, -5, -9 and -17.
        var mask0 = -1
        // These starting values are used only as placeholders; for any parameter left unread, the
        // fallback constructor replaces them with the declared defaults.
        var isEnabled = false
        var doNotShowAttemptsCount = 0
        var reAuthenticationPeriod = 0L
        var supportsWeakBiometrics = false
        var showBiometricSwitcherOnLogin = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here, as in every branch below, throws through
                    // Util.unexpectedNull, which names both the property and the JSON key.
                    isEnabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isEnabled", "android_enabled", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    doNotShowAttemptsCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("doNotShowAttemptsCount", "do_not_show_attempts_count", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    reAuthenticationPeriod = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reAuthenticationPeriod", "reauthentication_period_in_seconds", reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    supportsWeakBiometrics = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("supportsWeakBiometrics", "supports_weak_biometrics", reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    showBiometricSwitcherOnLogin = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("showBiometricSwitcherOnLogin", "showBiometricSwitcherOnLogin", reader)
                    mask0 = mask0 and -17
                }
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it must be skipped
                    // before its value; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five bits leaves -32, whose low five bits are zero; a duplicate key just
        // overwrites the value and clears the same bit again.
        if (mask0 == -32) {
            return TouchId(
                    isEnabled,
                    doNotShowAttemptsCount,
                    reAuthenticationPeriod,
                    supportsWeakBiometrics,
                    showBiometricSwitcherOnLogin
            )
        }
        // Example: {"android_enabled":true} leaves mask0 at -2 with bits 1 to 4 set, so the
        // constructor keeps true and fills in 0, 0, false and false. The parameter types are the
        // five property types, then the Int mask and the marker.
        val localConstructor: Constructor<TouchId>? = this.constructorRef
                ?: TouchId::class.java.getDeclaredConstructor(java.lang.Boolean.TYPE, Integer.TYPE, java.lang.Long.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor!!.newInstance(
                isEnabled,
                doNotShowAttemptsCount,
                reAuthenticationPeriod,
                supportsWeakBiometrics,
                showBiometricSwitcherOnLogin,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TouchId?) {
        // Null values are refused here; wrapping the adapter with nullSafe() writes them as JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android_enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("do_not_show_attempts_count")
        intAdapter.toJson(writer, value_.doNotShowAttemptsCount)
        writer.name("reauthentication_period_in_seconds")
        longAdapter.toJson(writer, value_.reAuthenticationPeriod)
        writer.name("supports_weak_biometrics")
        booleanAdapter.toJson(writer, value_.supportsWeakBiometrics)
        writer.name("showBiometricSwitcherOnLogin")
        booleanAdapter.toJson(writer, value_.showBiometricSwitcherOnLogin)
        writer.endObject()
    }
}
