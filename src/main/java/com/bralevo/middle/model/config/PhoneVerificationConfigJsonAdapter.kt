/*
 * Reads and writes PhoneVerificationConfig, tracking which of its six keys were present so that
 * absent ones fall back to the class's declared defaults. fromJson clears one bit of an int mask
 * for each key it sees. When all six bits are cleared it calls the ordinary constructor; otherwise
 * it finds by reflection the defaults-taking constructor Kotlin provides for default arguments,
 * caches it in a volatile field, and passes the mask so set bits select defaults. toJson always
 * writes all six keys.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneVerificationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneVerificationConfig>() {
    /**
     * The index of each name is also its mask bit: index i clears bit 1 shl i, so index 4 clears
     * 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resend_button_enabled",
        "resend_button_timer_sec", "display_phone_number_on_popup", "secure_phone_numbers",
        "displayed_digits_from_beginning_of_number", "displayed_digits_from_end_of_number")
    
    /**
     * Shared by the three Boolean keys, just as intAdapter serves the three Int keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "resendButtonEnabled")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "resendButtonTimerSec")
    
    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads both
     * miss, each looks it up and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<PhoneVerificationConfig>? = null
    
    override fun fromJson(reader: JsonReader): PhoneVerificationConfig {
        // These starting values are only placeholders; for an absent key the defaults constructor
        // ignores them and applies the property default.
        var resendButtonEnabled: Boolean = false
        var resendButtonTimerSec: Int = 0
        var displayPhoneNumberOnPopup: Boolean = false
        var securePhoneNumbers: Boolean = false
        var displayedDigitsFromBeginningOfNumber: Int = 0
        var displayedDigitsFromEndOfNumber: Int = 0
        // Starts with all 32 bits set, so a bit still set after reading means use the default;
        // reading only resend_button_enabled and secure_phone_numbers clears bits 0 and 3, giving
        // 0xFFFFFFF6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected for every key even though each has a default; only
                    // absence triggers the default.
                    resendButtonEnabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("resendButtonEnabled",
                                "resend_button_enabled", reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    resendButtonTimerSec = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("resendButtonTimerSec",
                                "resend_button_timer_sec", reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    displayPhoneNumberOnPopup = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("displayPhoneNumberOnPopup",
                                "display_phone_number_on_popup", reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    securePhoneNumbers = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("securePhoneNumbers", "secure_phone_numbers",
                                reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    displayedDigitsFromBeginningOfNumber = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("displayedDigitsFromBeginningOfNumber",
                                "displayed_digits_from_beginning_of_number", reader)
                    mask0 = mask0 and 0x0000010.inv()
                }
                5 -> {
                    displayedDigitsFromEndOfNumber = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("displayedDigitsFromEndOfNumber",
                                "displayed_digits_from_end_of_number", reader)
                    mask0 = mask0 and 0x0000020.inv()
                }
            }
        }
        reader.endObject()
        // All six properties were read, so no defaults are needed
        if (mask0 == 0xffffffc0.toInt()) {
            // A repeated key clears an already-cleared bit, so repeats leave the mask unchanged
            // and the last value read is used.
            return PhoneVerificationConfig(
                resendButtonEnabled = resendButtonEnabled,
                resendButtonTimerSec = resendButtonTimerSec,
                displayPhoneNumberOnPopup = displayPhoneNumberOnPopup,
                securePhoneNumbers = securePhoneNumbers,
                displayedDigitsFromBeginningOfNumber = displayedDigitsFromBeginningOfNumber,
                displayedDigitsFromEndOfNumber = displayedDigitsFromEndOfNumber,
            )
        } else {
            // Some properties are missing: use the defaults constructor with the mask of absent ones
            val localConstructor: Constructor<PhoneVerificationConfig>? =
                this.constructorRef
            // The reflective lookup runs only on the first read that misses a key; later reads
            // reuse the cached constructor.
            val resolvedConstructor: Constructor<PhoneVerificationConfig> = if (localConstructor
                    == null) {
                // Parameter types are the six value types in declaration order, then an int for
                // the mask, then the marker type; if the properties of PhoneVerificationConfig
                // change, this list must change too, or getDeclaredConstructor throws
                // NoSuchMethodException.
                val constructor: Constructor<PhoneVerificationConfig> =
                    PhoneVerificationConfig::class.java.getDeclaredConstructor(Boolean::class.java,
                        Int::class.javaPrimitiveType, Boolean::class.java,
                        Boolean::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructor
                constructor
            } else {
                localConstructor
            }
            // With mask 0xFFFFFFF6, bits 1, 2, 4 and 5 are set, so resendButtonTimerSec,
            // displayPhoneNumberOnPopup and both digit counts take their defaults while the two
            // values read are kept; null fills the marker slot.
            return resolvedConstructor.newInstance(
                resendButtonEnabled,
                resendButtonTimerSec,
                displayPhoneNumberOnPopup,
                securePhoneNumbers,
                displayedDigitsFromBeginningOfNumber,
                displayedDigitsFromEndOfNumber,
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: PhoneVerificationConfig?) {
        // Null top-level values are refused; wrap with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written out like any other value, so every output object has all six keys.
        writer.beginObject()
        writer.name("resend_button_enabled")
        booleanAdapter.toJson(writer, value_.resendButtonEnabled)
        writer.name("resend_button_timer_sec")
        intAdapter.toJson(writer, value_.resendButtonTimerSec)
        writer.name("display_phone_number_on_popup")
        booleanAdapter.toJson(writer, value_.displayPhoneNumberOnPopup)
        writer.name("secure_phone_numbers")
        booleanAdapter.toJson(writer, value_.securePhoneNumbers)
        writer.name("displayed_digits_from_beginning_of_number")
        intAdapter.toJson(writer, value_.displayedDigitsFromBeginningOfNumber)
        writer.name("displayed_digits_from_end_of_number")
        intAdapter.toJson(writer, value_.displayedDigitsFromEndOfNumber)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(PhoneVerificationConfig)"
}
