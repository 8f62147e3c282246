/*
 * Converts LicenseeEnvironmentConfig to and from JSON with Moshi, mapping 32 JSON names onto
 * constructor parameters. fromJson matches each name against the options table, hands the value to
 * one of the field adapters, rejects a JSON null for non-null fields, and records in a bit mask
 * which names it saw. If every name was present it calls the constructor directly. Otherwise it
 * calls Kotlin's synthetic defaults constructor by reflection, caching it in constructorRef, and
 * passes the mask so absent parameters take their declared defaults. toJson writes the same names
 * in the same order.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.promotions.portalApi.model.CMSConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The moshi instance is used only while the fields below are initialised, to look up one adapter
 * per value type. Nothing else keeps it.
 */
internal class LicenseeEnvironmentConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LicenseeEnvironmentConfig>() {

  /**
   * Caches the reflected defaults constructor after the first fromJson call that needs it. Two
   * threads may both look it up at the same time. Each gets an equivalent constructor, and the
   * field keeps whichever write lands last.
   */
  @Volatile
  private var constructorRef: Constructor<LicenseeEnvironmentConfig>? = null

  /**
   * The position of each name here is the index selectName returns and also the bit cleared in
   * mask0. Index 0 clears bit 1, index 4 clears bit 16, and index 31 clears the sign bit.
   * Reordering or inserting a name shifts every later case, bit and reflected parameter. The names
   * must also match the ones toJson writes for a round trip to work.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ims_push_notification_application_name",
      "application",
      "ims_push_notification_application_name_android",
      "ims_push_notification_sdk_name", "casino_name",
      "address",
      "bingoDomain",
      "port", "pass_tokens", "SSL_enabled",
      "pass_address", "front_end_server", "front_end_port",
      "clientPlatform", "clientType",
      "clientVersion", "clientSkin", "usernameCaseSensitivityPolicy",
      "jackpot_tickers_url",
      "skywind_jackpot_tickers_url",
      "jackpot_tickers_api_url",
      "jackpot_tickers_counting_step",
      "default_maintenance_url",
      "biometricsHandledByLicensee",
      "fingerprint_cookies",
      "clear_local_storage_before_external_page_open",
      "pas_token_parameter",
      "storing_cookies_for_urls",
      "remove_non_session_cookies",
      "tokenInfoMap",
      "cms",
      "live_component_endpoint",
  )

  /**
   * The last argument of each adapter lookup is the property name Moshi uses in its error
   * messages. This adapter and stringAdapter share the String type. Whether null is allowed is
   * enforced by the explicit checks in fromJson, not by the adapter.
   */
  private val nullableStringAdapter = moshi.adapter<String?>(
      String::class.java,
      emptySet(),
      "ims_push_notification_application_name"
  )

  private val stringAdapter =
      moshi.adapter<String>(String::class.java, emptySet(), "casinoName")

  /**
   * Reads pass_tokens as a List of TokenInfo. The element adapter comes from whatever Moshi has
   * registered for TokenInfo.
   */
  private val listOfTokenInfoAdapter = moshi.adapter<List<TokenInfo>>(
      Types.newParameterizedType(List::class.java, TokenInfo::class.java),
      emptySet(),
      "passTokens"
  )

  /**
   * Boolean::class.java is the primitive boolean type here. booleanAdapter is used for the
   * non-null flags SSL_enabled, biometricsHandledByLicensee and
   * clear_local_storage_before_external_page_open.
   */
  private val booleanAdapter =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSslEnabled")

  private val doubleAdapter =
      moshi.adapter<Double>(Double::class.java, emptySet(), "jackpotTickersStepDollar")

  /**
   * The key and value types are both String. The nullable element types in the Kotlin signature
   * only widen what callers may store.
   */
  private val nullableMapOfStringStringAdapter = moshi.adapter<Map<String?, String?>>(
      Types.newParameterizedType(
          Map::class.java,
          String::class.java,
          String::class.java
      ),
      emptySet(),
      "defaultMaintenanceUrls"
  )

  private val nullableListOfStringAdapter = moshi.adapter<List<String?>>(
      Types.newParameterizedType(
          List::class.java,
          String::class.java
      ),
      emptySet(),
      "biometricsCookies"
  )

  /**
   * javaObjectType asks for the boxed Boolean adapter. That is what lets
   * remove_non_session_cookies hold null, unlike the primitive booleanAdapter.
   */
  private val nullableBooleanAdapter = moshi.adapter<Boolean>(
      Boolean::class.javaObjectType,
      emptySet(),
      "removeNonSessionCookies"
  )

  /**
   * Declared with Map as the raw type. The MutableMap static type matches the tokenInfoMap
   * parameter it feeds.
   */
  private val nullableMutableMapOfStringTokenInfoAdapter = moshi.adapter<MutableMap<String?, TokenInfo?>?>(
      Types.newParameterizedType(Map::class.java, String::class.java, TokenInfo::class.java),
      emptySet(),
      "tokenInfoMap"
  )


  private val nullableCMSConfigAdapter = moshi.adapter<CMSConfig?>(CMSConfig::class.java,
      emptySet(),
      "cms"
  )
  /**
   * Returns a fixed label, so logs and error messages name the target type.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(LicenseeEnvironmentConfig)"
  }

  /**
   * Values start as null or as placeholders, and are replaced only when their name appears in the
   * object. Unknown names are skipped. A repeated name overwrites the earlier value, and its bit
   * is simply cleared again.
   */
  override fun fromJson(reader: JsonReader): LicenseeEnvironmentConfig {
    var imsPushApplicationName: String? = null
    var application: String? = null
    var imsPushApplicationNameAndroid: String? = null
    var imsPushApplicationSdkName: String? = null
    var casinoName: String? = null
    var address: String? = null
    var bingoDomain: String? = null
    var port: String? = null
    var passTokens: List<TokenInfo>? = null
    // false and 0.0 are placeholders for primitive parameters. Reflection cannot unbox null into a
    // boolean or double, so the fallback call would fail with null here. When the name is absent
    // the mask bit makes the constructor ignore this value.
    var isSslEnabled: Boolean? = false
    var passAddress: String? = null
    var frontEndServer: String? = null
    var frontEndPort: String? = null
    var clientPlatform: String? = null
    var clientType: String? = null
    var clientVersion: String? = null
    var clientSkin: String? = null
    var usernameCaseSensitivityPolicy: String? = null
    var jackpotTickersUrl: String? = null
    var skywindJackpotTickersUrl: String? = null
    var jackpotTickersApiUrl: String? = null
    var jackpotTickersCountingStepDollar: Double? = 0.0
    var defaultMaintenanceUrls: Map<String?, String?>? = null
    var isBiometricsHandledByLicensee: Boolean? = false
    var biometricsCookies: List<String?>? = null
    var clearLocalStorageBeforeExternalPageOpen: Boolean? = false
    var pasTokenParameter: String? = null
    var storingCookies: List<String?>? = null
    // Starts as null, not false, because the constructor parameter is a boxed Boolean (index 28),
    // which can take null.
    var removeNonSessionCookies: Boolean? = null
    var tokenInfoMap: MutableMap<String?, TokenInfo?>? = null
    var cms: CMSConfig? = null
    var liveComponentEndpoint: String? = null


    // -1 has all 32 bits set, meaning "not seen". Each case below clears its own bit. For example,
    // if the JSON contains every name except cms, only bit 30 remains, so mask0 ends as
    // 1073741824.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left in the
          // middle of the unknown entry.
          reader.skipValue()
        }
        0 -> {
          imsPushApplicationName = nullableStringAdapter.fromJson(reader)
          // Nullable names clear their bit right after reading. An explicit JSON null therefore
          // counts as present, and null is passed instead of the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          application = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          imsPushApplicationNameAndroid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          imsPushApplicationSdkName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          casinoName = stringAdapter.fromJson(reader)
          // A present but null value for a non-null property fails at once with both the Kotlin
          // and the JSON name. An absent name only leaves its bit set.
          if (casinoName == null) {
            throw Util.unexpectedNull("casinoName", "casino_name", reader)
          }
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          address = stringAdapter.fromJson(reader)
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader)
          }
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          bingoDomain = stringAdapter.fromJson(reader)
          if (bingoDomain == null) {
            throw Util.unexpectedNull("bingoDomain", "bingoDomain", reader)
          }
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          port = stringAdapter.fromJson(reader)
          if (port == null) {
            throw Util.unexpectedNull("port", "port", reader)
          }
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          passTokens = listOfTokenInfoAdapter.fromJson(reader)
          if (passTokens == null) {
            throw Util.unexpectedNull("passTokens", "pass_tokens", reader)
          }
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          // The null check keeps the same shape as the String cases, whatever the primitive
          // adapter does with a JSON null.
          isSslEnabled = booleanAdapter.fromJson(reader)
          if (isSslEnabled == null) {
            throw Util.unexpectedNull("isSslEnabled", "SSL_enabled", reader)
          }
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          passAddress = stringAdapter.fromJson(reader)
          if (passAddress == null) {
            throw Util.unexpectedNull("passAddress", "pass_address", reader)
          }
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          frontEndServer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          frontEndPort = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          clientPlatform = stringAdapter.fromJson(reader)
          if (clientPlatform == null) {
            throw Util.unexpectedNull("clientPlatform", "clientPlatform", reader)
          }
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          clientType = stringAdapter.fromJson(reader)
          if (clientType == null) {
            throw Util.unexpectedNull("clientType", "clientType", reader)
          }
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          clientVersion = stringAdapter.fromJson(reader)
          if (clientVersion == null) {
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
          }
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          clientSkin = stringAdapter.fromJson(reader)
          if (clientSkin == null) {
            throw Util.unexpectedNull("clientSkin", "clientSkin", reader)
          }
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          usernameCaseSensitivityPolicy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          jackpotTickersUrl = stringAdapter.fromJson(reader)
          if (jackpotTickersUrl == null) {
            throw Util.unexpectedNull("jackpotUrl", "jackpot_tickers_url", reader)
          }
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          skywindJackpotTickersUrl = stringAdapter.fromJson(reader)
          if (skywindJackpotTickersUrl == null) {
            throw Util.unexpectedNull(
                "skywindJackpotUrl",
                "skywind_jackpot_tickers_url",
                reader
            )
          }
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          jackpotTickersApiUrl = stringAdapter.fromJson(reader)
          if (jackpotTickersApiUrl == null) {
            throw Util.unexpectedNull("jackpotTickersUrl", "jackpot_tickers_api_url", reader)
          }
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          jackpotTickersCountingStepDollar = doubleAdapter.fromJson(reader)
          if (jackpotTickersCountingStepDollar == null) {
            throw Util.unexpectedNull(
                "jackpotTickersStepDollar",
                "jackpot_tickers_counting_step",
                reader
            )
          }
          mask0 = mask0 and 2097152.inv()
        }
        22 -> {
          defaultMaintenanceUrls = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 4194304.inv()
        }
        23 -> {
          isBiometricsHandledByLicensee = booleanAdapter.fromJson(reader)
          if (isBiometricsHandledByLicensee == null) {
            throw Util.unexpectedNull(
                "isBiometricsHandledByLicensee",
                "biometricsHandledByLicensee",
                reader
            )
          }
          mask0 = mask0 and 8388608.inv()
        }
        24 -> {
          biometricsCookies = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 16777216.inv()
        }
        25 -> {
          clearLocalStorageBeforeExternalPageOpen = booleanAdapter.fromJson(reader)
          if (clearLocalStorageBeforeExternalPageOpen == null) {
            throw Util.unexpectedNull(
                "clearLocalStorageBeforeExternalPage",
                "clear_local_storage_before_external_page_open",
                reader
            )
          }
          mask0 = mask0 and 33554432.inv()
        }
        26 -> {
          pasTokenParameter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 67108864.inv()
        }
        27 -> {
          storingCookies = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 134217728.inv()
        }
        28 -> {
          removeNonSessionCookies = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 268435456.inv()
        }
        29 -> {
          tokenInfoMap = nullableMutableMapOfStringTokenInfoAdapter.fromJson(reader)
          mask0 = mask0 and 536870912.inv()
        }
        30 -> {
          cms = nullableCMSConfigAdapter.fromJson(reader)
          mask0 = mask0 and 1073741824.inv()
        }
        31 -> {
          liveComponentEndpoint = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit: 1 shl 31 is Int.MIN_VALUE, whose inverse is 0x7fffffff. That
          // is why this case writes the mask as a literal instead of a power-of-two inv() like the
          // others.
          mask0 = mask0 and 0x7fffffff
        }
      }
    }
    // Consumes the closing brace. After this the reader sits on whatever follows the object.
    reader.endObject()

    // Zero means all 32 names appeared. Every non-null field then passed its null check, so none
    // of the !! conversions below can throw.
    if (mask0 == 0) {
      @Suppress("UNCHECKED_CAST")
      return LicenseeEnvironmentConfig(
          ims_push_notification_application_name = imsPushApplicationName,
          application = application,
          imsPushApplicationNameAndroid = imsPushApplicationNameAndroid,
          imsPushApplicationSdkName = imsPushApplicationSdkName,
          casinoName = casinoName!!,
          address = address!!,
          bingoDomain = bingoDomain!!,
          port = port!!,
          passTokens = passTokens!!,
          isSslEnabled = isSslEnabled!!,
          passAddress = passAddress!!,
          frontEndServer = frontEndServer,
          frontEndPort = frontEndPort,
          clientPlatform = clientPlatform!!,
          clientType = clientType!!,
          clientVersion = clientVersion!!,
          clientSkin = clientSkin!!,
          usernameCaseSensitivityPolicy = usernameCaseSensitivityPolicy,
          jackpotUrl = jackpotTickersUrl!!,
          skywindJackpotUrl = skywindJackpotTickersUrl!!,
          jackpotTickersUrl = jackpotTickersApiUrl!!,
          jackpotTickersStepDollar = jackpotTickersCountingStepDollar!!,
          defaultMaintenanceUrls = defaultMaintenanceUrls,
          isBiometricsHandledByLicensee = isBiometricsHandledByLicensee!!,
          biometricsCookies = biometricsCookies,
          clearLocalStorageBeforeExternalPage = clearLocalStorageBeforeExternalPageOpen!!,
          pasTokenParameter = pasTokenParameter,
          storingCookies = storingCookies,
          removeNonSessionCookies = removeNonSessionCookies,
          tokenInfoMap = tokenInfoMap,
          cms = cms,
          liveComponentEndpoint = liveComponentEndpoint
      )
    }

    // Reflection fallback: the synthetic constructor fills in defaults for absent fields
    var constructorRef = this.constructorRef
    // Built only on the first call that reaches this path. Later calls reuse the cached reference.
    if (constructorRef == null) {
      // The parameter list must match Kotlin's synthetic constructor exactly: the 32 declared
      // parameter types in order, with erased generics and primitives where the class uses
      // non-null Boolean or Double, then one Int mask and the DefaultConstructorMarker class.
      // Kotlin uses one mask Int per 32 parameters, so a 33rd property would need a second mask
      // and a second mask variable.
      constructorRef = LicenseeEnvironmentConfig::class.java.getDeclaredConstructor(
          String::class.java, // 0
          String::class.java, // 1
          String::class.java, // 2
          String::class.java, // 3
          String::class.java, // 4
          String::class.java, // 5
          String::class.java, // 6
          String::class.java, // 7
          List::class.java, // 8
          Boolean::class.javaPrimitiveType, // 9
          String::class.java, // 10
          String::class.java, // 11
          String::class.java, // 12
          String::class.java, // 13
          String::class.java, // 14
          String::class.java, // 15
          String::class.java, // 16
          String::class.java, // 17 usernameCaseSensitivityPolicy
          String::class.java, // 18 jackpotUrl
          String::class.java, // 19 skywindJackpotUrl
          String::class.java, // 20 jackpotTickersUrl
          Double::class.javaPrimitiveType, // 21
          Map::class.java, // 22
          Boolean::class.javaPrimitiveType, // 23
          List::class.java, // 24
          Boolean::class.javaPrimitiveType, // 25
          String::class.java, // 26
          List::class.java, // 27
          Boolean::class.javaObjectType, // 28
          Map::class.java, // 29
          CMSConfig::class.java, // 30
          String::class.java, // 31

          Int::class.javaPrimitiveType, // mask0
          Util.DEFAULT_CONSTRUCTOR_MARKER

      )
      // Stored only after the lookup succeeds. If the lookup throws, the field stays null and the
      // next call tries again.
      this.constructorRef = constructorRef
    }

    // Arguments follow the same 0–31 order as the lookup above. For each set bit in mask0, the
    // synthetic constructor discards the passed value and evaluates that parameter's default.
    // Non-null parameters left absent and without a default are handled inside the class, not
    // here. The trailing null fills the DefaultConstructorMarker slot.
    return constructorRef.newInstance(
        imsPushApplicationName, // 0
        application, // 1
        imsPushApplicationNameAndroid, // 2
        imsPushApplicationSdkName, // 3
        casinoName, // 4
        address, // 5
        bingoDomain, // 6
        port, // 7
        passTokens, // 8
        isSslEnabled, // 9
        passAddress, // 10
        frontEndServer, // 11
        frontEndPort, // 12
        clientPlatform, // 13
        clientType, // 14
        clientVersion, // 15
        clientSkin, // 16
        usernameCaseSensitivityPolicy, // 17
        jackpotTickersUrl, // 18 jackpotUrl
        skywindJackpotTickersUrl, // 19
        jackpotTickersApiUrl, // 20
        jackpotTickersCountingStepDollar, // 21
        defaultMaintenanceUrls, // 22
        isBiometricsHandledByLicensee, // 23
        biometricsCookies, // 24
        clearLocalStorageBeforeExternalPageOpen, // 25
        pasTokenParameter, // 26
        storingCookies, // 27
        removeNonSessionCookies, // 28
        tokenInfoMap, // 29
        cms, // 30
        liveComponentEndpoint, //31
        mask0, // mask0
        null // DefaultConstructorMarker
    )
  }

  /**
   * Writes every property under the names in options, in the same order, so its output can be read
   * back by fromJson.
   */
  override fun toJson(writer: JsonWriter, config: LicenseeEnvironmentConfig?) {
    // Nulls are not accepted here. To allow writing a null config, callers wrap this adapter with
    // nullSafe().
    if (config == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Nullable values go through the null-safe adapters. Whether a null is written as an explicit
    // null or the name is dropped depends on the writer's serializeNulls setting.
    writer.name("ims_push_notification_application_name")
    nullableStringAdapter.toJson(writer, config.ims_push_notification_application_name)
    writer.name("application")
    nullableStringAdapter.toJson(writer, config._application)
    writer.name("ims_push_notification_application_name_android")
    nullableStringAdapter.toJson(writer, config.imsPushApplicationNameAndroid)
    writer.name("ims_push_notification_sdk_name")
    nullableStringAdapter.toJson(writer, config.imsPushApplicationSdkName)
    writer.name("casino_name")
    stringAdapter.toJson(writer, config.casinoName)
    writer.name("address")
    stringAdapter.toJson(writer, config.address)
    writer.name("bingoDomain")
    stringAdapter.toJson(writer, config.bingoDomain)
    writer.name("port")
    stringAdapter.toJson(writer, config.port)
    writer.name("pass_tokens")
    listOfTokenInfoAdapter.toJson(writer, config.passTokens)
    writer.name("SSL_enabled")
    booleanAdapter.toJson(writer, config.isSslEnabled)
    writer.name("pass_address")
    stringAdapter.toJson(writer, config.passAddress)
    writer.name("front_end_server")
    nullableStringAdapter.toJson(writer, config.frontEndServer)
    writer.name("front_end_port")
    nullableStringAdapter.toJson(writer, config.frontEndPort)
    writer.name("clientPlatform")
    stringAdapter.toJson(writer, config.clientPlatform)
    writer.name("clientType")
    stringAdapter.toJson(writer, config.clientType)
    writer.name("clientVersion")
    stringAdapter.toJson(writer, config.clientVersion)
    writer.name("clientSkin")
    stringAdapter.toJson(writer, config.clientSkin)
    writer.name("usernameCaseSensitivityPolicy")
    nullableStringAdapter.toJson(writer, config.usernameCaseSensitivityPolicy)
    writer.name("jackpot_tickers_url")
    stringAdapter.toJson(writer, config.jackpotUrl)
    writer.name("skywind_jackpot_tickers_url")
    stringAdapter.toJson(writer, config.skywindJackpotUrl)
    writer.name("jackpot_tickers_api_url")
    stringAdapter.toJson(writer, config.jackpotTickersUrl)
    writer.name("jackpot_tickers_counting_step")
    doubleAdapter.toJson(writer, config.jackpotTickersStepDollar)
    // The JSON key here is singular while the property holds a map of URLs. The key must stay
    // identical to entry 22 in options.
    writer.name("default_maintenance_url")
    nullableMapOfStringStringAdapter.toJson(writer, config.defaultMaintenanceUrls)
    writer.name("biometricsHandledByLicensee")
    booleanAdapter.toJson(writer, config.isBiometricsHandledByLicensee)
    // biometricsCookies is written under fingerprint_cookies, matching entry 24 in options rather
    // than the property name.
    writer.name("fingerprint_cookies")
    nullableListOfStringAdapter.toJson(writer, config.biometricsCookies)
    writer.name("clear_local_storage_before_external_page_open")
    booleanAdapter.toJson(writer, config.clearLocalStorageBeforeExternalPage)
    writer.name("pas_token_parameter")
    nullableStringAdapter.toJson(writer, config.pasTokenParameter)
    writer.name("storing_cookies_for_urls")
    nullableListOfStringAdapter.toJson(writer, config.storingCookies)
    writer.name("remove_non_session_cookies")
    nullableBooleanAdapter.toJson(writer, config.removeNonSessionCookies)
    writer.name("tokenInfoMap")
    nullableMutableMapOfStringTokenInfoAdapter.toJson(writer, config.tokenInfoMap)
    writer.name("cms")
    nullableCMSConfigAdapter.toJson(writer, config.cms)

    // Entry 31, the last name in options. A new property added to options also needs a matching
    // name and value written here.
    writer.name("live_component_endpoint")
    nullableStringAdapter.toJson(writer, config.liveComponentEndpoint)

    // Closes the object opened by beginObject. Every name above must be followed by exactly one
    // value before this call.
    writer.endObject()
  }
}
