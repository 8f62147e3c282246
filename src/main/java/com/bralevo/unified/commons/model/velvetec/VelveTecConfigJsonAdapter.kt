/*
 * Reads and writes VelveTecConfig as JSON through Moshi. fromJson walks the object once, matching
 * each key by its index in options, keeping the value in a local and clearing that key's bit in
 * mask0. It then builds the object either directly or through Kotlin's synthetic default-argument
 * constructor, which is found by reflection and cached in constructorRef. toJson writes all nine
 * keys in the same order, so its output reads back through the direct path whenever every key is
 * emitted.
 */
package com.bralevo.unified.commons.model.velvetec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for VelveTecConfig that maps snake_case JSON keys onto the Kotlin properties and
 * falls back to constructor defaults for absent keys.
 */
class VelveTecConfigJsonAdapter(moshi: Moshi) : JsonAdapter<VelveTecConfig>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson depend on that
   * position, so the keys must keep this order. A key missing from this list is treated as unknown
   * and skipped.
   */
  private val options = JsonReader.Options.of(
      "enabled",
      "check_on_login",
      "check_on_sports_page",
      "block_sports_page_if_check_failed",
      "recheck_attempts",
      "timeout_interval",
      "custom_parameters",
      "show_bluetooth_warning",
      "velvetec_success_delay_millis")

  /**
   * One Boolean adapter serves all five Boolean properties; the name given at lookup is just the
   * first of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEnabled")

  /**
   * Shared by recheck_attempts and velvetec_success_delay_millis.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "recheckAttempts")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timeoutInterval")

  /**
   * This is the only nullable property, so its branch in fromJson accepts an explicit JSON null
   * instead of throwing.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "velveTecCustomParameters")

  /**
   * Holds the synthetic constructor so the reflective lookup normally runs once. Volatile makes
   * the stored reference visible across threads, and a race only repeats an equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VelveTecConfig>? = null

  /**
   * The 37 is only the builder's starting capacity, one more than the 36 characters produced.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VelveTecConfig").append(')')
  }

  /**
   * These initial values are placeholders. A set bit in mask0 tells the synthetic constructor to
   * ignore the matching argument and apply the declared default, so a local's value counts only
   * once its key has been read.
   */
  override fun fromJson(reader: JsonReader): VelveTecConfig {
      var isEnabled: Boolean? = false
      var isCheckOnLogin: Boolean? = false
      var isCheckOnSportsPage: Boolean? = false
      var blockSportsPageIfCheckFailed: Boolean? = false
      var recheckAttempts: Int? = 0
      var timeoutInterval: Long? = 0L
      var velveTecCustomParameters: Map<String, String>? = null
      var showBluetoothWarning: Boolean? = false
      var velvetecSuccessDelayMillis: Int? = 0
      // Starts with every bit set. Bit n is cleared when the key at options index n is read, and a
      // repeated key overwrites the earlier value without changing the mask further.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  isEnabled = booleanAdapter.fromJson(reader)
                  // An explicit null for any non-null property fails the whole read instead of
                  // falling back to the default.
                  if (isEnabled == null) {
                      throw Util.unexpectedNull("isEnabled", "enabled", reader)
                  }
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  isCheckOnLogin = booleanAdapter.fromJson(reader)
                  if (isCheckOnLogin == null) {
                      throw Util.unexpectedNull("isCheckOnLogin", "check_on_login", reader)
                  }
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  isCheckOnSportsPage = booleanAdapter.fromJson(reader)
                  if (isCheckOnSportsPage == null) {
                      throw Util.unexpectedNull("isCheckOnSportsPage", "check_on_sports_page", reader)
                  }
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  blockSportsPageIfCheckFailed = booleanAdapter.fromJson(reader)
                  if (blockSportsPageIfCheckFailed == null) {
                      throw Util.unexpectedNull("blockSportsPageIfCheckFailed",
                              "block_sports_page_if_check_failed", reader)
                  }
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  recheckAttempts = intAdapter.fromJson(reader)
                  if (recheckAttempts == null) {
                      throw Util.unexpectedNull("recheckAttempts", "recheck_attempts", reader)
                  }
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  timeoutInterval = longAdapter.fromJson(reader)
                  if (timeoutInterval == null) {
                      throw Util.unexpectedNull("timeoutInterval", "timeout_interval", reader)
                  }
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  velveTecCustomParameters = nullableMapOfStringStringAdapter.fromJson(reader)

                  // The bit is cleared even for an explicit null, so {"custom_parameters": null}
                  // yields a null map rather than the declared default.
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  showBluetoothWarning = booleanAdapter.fromJson(reader)
                  if (showBluetoothWarning == null) {
                      throw Util.unexpectedNull("showBluetoothWarning", "show_bluetooth_warning",
                              reader)
                  }
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  velvetecSuccessDelayMillis = intAdapter.fromJson(reader)
                  if (velvetecSuccessDelayMillis == null) {
                      throw Util.unexpectedNull("velvetecSuccessDelayMillis",
                              "velvetec_success_delay_millis", reader)
                  }
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              -1 -> {
                  // selectName returns -1 for names it cannot match; these are skipped together
                  // with their values, so unknown keys do not fail the read.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffe00 is -1 with the low nine bits cleared, meaning every key was present. By
      // contrast, JSON with only enabled and recheck_attempts leaves mask0 at 0xffffffee, so bits
      // 1, 2, 3, 5, 6, 7 and 8 stay set and those seven parameters take their defaults.
      if (mask0 == 0xfffffe00.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return VelveTecConfig(
              isEnabled = isEnabled!!,
              isCheckOnLogin = isCheckOnLogin!!,
              isCheckOnSportsPage = isCheckOnSportsPage!!,
              blockSportsPageIfCheckFailed = blockSportsPageIfCheckFailed!!,
              recheckAttempts = recheckAttempts!!,
              timeoutInterval = timeoutInterval!!,
              velveTecCustomParameters = velveTecCustomParameters,
              showBluetoothWarning = showBluetoothWarning!!,
              velvetecSuccessDelayMillis = velvetecSuccessDelayMillis!!
          )
      } else {
          // The lookup lists the nine property types, then an Int for the mask and the marker
          // type. If VelveTecConfig's parameters change, this list no longer matches and
          // getDeclaredConstructor throws.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<VelveTecConfig> = this.constructorRef ?:
              VelveTecConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Map::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // mask0 is passed as the defaults mask, and null fills the marker argument.
          return localConstructor.newInstance(
              isEnabled,
              isCheckOnLogin,
              isCheckOnSportsPage,
              blockSportsPageIfCheckFailed,
              recheckAttempts,
              timeoutInterval,
              velveTecCustomParameters,
              showBluetoothWarning,
              velvetecSuccessDelayMillis,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: VelveTecConfig?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All nine keys are written in options order, so each one is recognised when the object is
      // read back.
      writer.beginObject()
      writer.name("enabled")
      booleanAdapter.toJson(writer, value_.isEnabled)
      writer.name("check_on_login")
      booleanAdapter.toJson(writer, value_.isCheckOnLogin)
      writer.name("check_on_sports_page")
      booleanAdapter.toJson(writer, value_.isCheckOnSportsPage)
      writer.name("block_sports_page_if_check_failed")
      booleanAdapter.toJson(writer, value_.blockSportsPageIfCheckFailed)
      writer.name("recheck_attempts")
      intAdapter.toJson(writer, value_.recheckAttempts)
      writer.name("timeout_interval")
      longAdapter.toJson(writer, value_.timeoutInterval)
      // A null map goes through the writer's null handling. With serializeNulls off the key is
      // dropped, so reading it back applies the default instead of null.
      writer.name("custom_parameters")
      nullableMapOfStringStringAdapter.toJson(writer, value_.velveTecCustomParameters)
      writer.name("show_bluetooth_warning")
      booleanAdapter.toJson(writer, value_.showBluetoothWarning)
      writer.name("velvetec_success_delay_millis")
      intAdapter.toJson(writer, value_.velvetecSuccessDelayMillis)
      writer.endObject()
  }
}
