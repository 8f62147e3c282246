/*
 * Converts SdkInfo objects to and from JSON with Moshi, binding each constructor parameter to one
 * fixed JSON key, many of them snake_case and some unlike the property name. The constructor
 * resolves one delegate adapter per distinct value type, and fromJson and toJson reuse these for
 * every property of that type. fromJson gathers values into locals and records in two bit masks
 * which defaulted parameters the input supplied. It then calls the primary constructor directly,
 * or calls the Kotlin synthetic defaults constructor by reflection if any defaulted key was
 * absent, caching that lookup in constructorRef. toJson writes the properties back under the same
 * keys, in the same order as the reader's options.
 */
package com.bralevo.middle.model.sdk

import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only by the field initializers to resolve delegates and is not stored
 * as a property.
 */
class SdkInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SdkInfo>() {
  /**
   * A key's position in this list is the index selectName returns and the when in fromJson
   * switches on, so inserting, removing or reordering a key means renumbering every branch after
   * it. "apiKey" and "api_key" are separate keys that feed separate properties, and
   * "filter:filter_" is matched as that exact literal string.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "retry_attempts_count",
      "events_bulk_count", "common_params", "apiKey", "api_key", "token", "base_url", "server_url",
      "playstore_key", "key", "key_android", "id", "secret", "tagsEnabled", "host", "brandName",
      "intercept_id", "port", "ssl", "decodeBase64", "gcm_sender_id", "push_data_keys",
      "development", "production", "events", "tags", "params", "game_types", "screen_tags",
      "one_link", "events_count_to_be_sent", "requires_push_permission",
      "requires_location_permission", "connection_event_enabled",
      "connection_event_throttling_percent", "tracked_target_services", "timestamp_format",
      "page_size", "max_distance", "filter:filter_", "id_android", "realtime_debug_enabled",
      "advertiser_collection_enabled", "api", "events_path", "blocked_clubs")

  /**
   * Shared by every nullable String property, not only name; the last argument labels the lookup
   * and does not limit which properties use the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Resolved for the primitive Int type and used for the non-null Int properties; at each use, a
   * null result becomes a JsonDataException that names both the property and the JSON key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "retryAttemptsCount")

  private val nullableMapOfStringEventParamAdapter: JsonAdapter<Map<String, EventParam>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      EventParam::class.java), emptySet(), "commonParams")

  /**
   * Non-null String adapter for token, requires_push_permission and timestamp_format; each read
   * throws on a null result instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Serves every non-null Boolean property; as with intAdapter, each read turns a null result into
   * an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "tagsEnabled")

  /**
   * Reused for push_data_keys, events, game_types and screen_tags, which all hold flat
   * string-to-string maps.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "pushDataKeys")

  /**
   * Resolves an adapter for SdkInfo itself, so development and production hold nested objects of
   * the same shape, read and written by the same rules.
   */
  private val nullableSdkInfoAdapter: JsonAdapter<SdkInfo?> = moshi.adapter(SdkInfo::class.java,
      emptySet(), "development")

  /**
   * Reads the tags key as a map from a string to a list of TagInfo entries.
   */
  private val nullableMapOfStringListOfTagInfoAdapter: JsonAdapter<Map<String,
      List<TagInfo>>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, Types.newParameterizedType(List::class.java, TagInfo::class.java)),
      emptySet(), "tags")

  /**
   * Two-level map for params: an outer string key to an inner map of string to EventParam.
   */
  private val nullableMapOfStringMapOfStringEventParamAdapter: JsonAdapter<Map<String, Map<String,
      EventParam>>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, EventParam::class.java)),
      emptySet(), "params")

  /**
   * Non-null list; fromJson rejects a JSON null for tracked_target_services rather than storing
   * it.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "trackedTargetServices")

  /**
   * Uses the boxed type (javaObjectType), so page_size and max_distance can carry JSON null,
   * unlike intAdapter, which is resolved for the primitive type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageSize")

  /**
   * Delegates the nested filter object to whatever adapter Moshi resolves for Filter.
   */
  private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter(Filter::class.java,
      emptySet(), "filter")

  private val nullableSDKParametersAPIAdapter: JsonAdapter<SDKParametersAPI?> =
      moshi.adapter(SDKParametersAPI::class.java, emptySet(), "api")

  /**
   * Reads blocked_clubs into a Set, so repeated ids in the JSON array collapse into one entry;
   * toJson writes the set back as an array.
   */
  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "blockedClubIds")

  /**
   * Caches the reflective defaults constructor after its first lookup. Volatile makes a stored
   * reference visible to other threads; concurrent first calls may each look it up, and all of
   * them resolve the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SdkInfo>? = null

  /**
   * Capacity 29 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * "SdkInfo" 7 and ")" 1.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("SdkInfo").append(')')
  }

  /**
   * Reads one JSON object, accepting keys in any order and skipping unknown ones. A JSON null for
   * a non-null property throws JsonDataException through Util.unexpectedNull, while a missing
   * defaulted key just leaves its mask bit set.
   */
  override fun fromJson(reader: JsonReader): SdkInfo {
    // Parameters without a mask bit start as null and are passed as they are when their key is
    // absent, so for them a missing key and an explicit null give the same result.
    var name: String? = null
    // Defaulted primitive parameters start at 0 or false. These placeholders reach the constructor
    // only while the matching mask bit is still set, and the synthetic constructor then replaces
    // them with the declared default.
    var retryAttemptsCount: Int? = 0
    var eventsBulkCount: Int? = 0
    var commonParams: Map<String, EventParam>? = null
    var apiKey1: String? = null
    var apiKey2: String? = null
    var token: String? = null
    var baseUrl: String? = null
    var serverUrl: String? = null
    var playstoreKey: String? = null
    var keyCommon: String? = null
    var keyAndroid: String? = null
    var id: String? = null
    var secret: String? = null
    var tagsEnabled: Boolean? = false
    var host: String? = null
    var brandName: String? = null
    var interceptId: String? = null
    var port: Int? = 0
    var ssl: Boolean? = false
    var decodeBase64: Boolean? = false
    var gcmSenderId: String? = null
    var pushDataKeys: Map<String, String>? = null
    var development: SdkInfo? = null
    var production: SdkInfo? = null
    var eventsMap: Map<String, String>? = null
    var tags: Map<String, List<TagInfo>>? = null
    var params: Map<String, Map<String, EventParam>>? = null
    var gameTypes: Map<String, String>? = null
    var screenTags: Map<String, String>? = null
    var oneLink: String? = null
    var eventsThreshold: Int? = 0
    var requiresPushPermissionString: String? = null
    var requiresLocationPermission: Boolean? = false
    var connectionEventEnabled: Boolean? = false
    var connectionEventThrottlingPercent: Int? = 0
    var trackedTargetServices: List<String>? = null
    var timestampFormat: String? = null
    var pageSize: Int? = null
    var maxDistance: Int? = null
    var filter: Filter? = null
    var idAndroid: String? = null
    var realtimeDebugEnabled: Boolean? = false
    var advertiserCollectionEnabled: Boolean? = false
    var api: SDKParametersAPI? = null
    var eventsPath: String? = null
    var blockedClubIds: Set<String>? = null
    // Each set bit marks a constructor parameter that should take its default: bit i of mask0 is
    // parameter i, and bit i of mask1 is parameter 32 + i. Both masks start with every bit set,
    // and reading a defaulted key clears its bit; bits for parameters without defaults stay set
    // and do not affect them.
    var mask0: Int = -1
    var mask1: Int = -1
    reader.beginObject()
    // A key repeated in the input overwrites the earlier value, and a bit once cleared stays
    // cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          retryAttemptsCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("retryAttemptsCount", "retry_attempts_count", reader)
          // 0xfffffffd has only bit 1 off, which matches retryAttemptsCount being parameter 1
          // (name is parameter 0).
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          eventsBulkCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("eventsBulkCount", "events_bulk_count", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          commonParams = nullableMapOfStringEventParamAdapter.fromJson(reader)
        }
        4 -> {
          apiKey1 = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          apiKey2 = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
          // token has a default: an absent key keeps it, while an explicit null throws before bit
          // 6 is cleared.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          baseUrl = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          serverUrl = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          playstoreKey = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          keyCommon = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          keyAndroid = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          secret = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          tagsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagsEnabled",
              "tagsEnabled", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          host = nullableStringAdapter.fromJson(reader)
          // Unlike the other nullable strings, host has a default, and its bit 15 is cleared even
          // when the value is null. So "host": null passes null over the default, while a missing
          // host key keeps the default.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          brandName = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          interceptId = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
          port = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("port", "port", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          ssl = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssl", "ssl", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          decodeBase64 = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("decodeBase64", "decodeBase64", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          gcmSenderId = nullableStringAdapter.fromJson(reader)
        }
        22 -> {
          pushDataKeys = nullableMapOfStringStringAdapter.fromJson(reader)
        }
        23 -> {
          // Recurses into this same adapter for the nested development object; production below
          // works the same way.
          development = nullableSdkInfoAdapter.fromJson(reader)
        }
        24 -> {
          production = nullableSdkInfoAdapter.fromJson(reader)
        }
        25 -> {
          eventsMap = nullableMapOfStringStringAdapter.fromJson(reader)
        }
        26 -> {
          tags = nullableMapOfStringListOfTagInfoAdapter.fromJson(reader)
        }
        27 -> {
          params = nullableMapOfStringMapOfStringEventParamAdapter.fromJson(reader)
        }
        28 -> {
          gameTypes = nullableMapOfStringStringAdapter.fromJson(reader)
        }
        29 -> {
          screenTags = nullableMapOfStringStringAdapter.fromJson(reader)
        }
        30 -> {
          oneLink = nullableStringAdapter.fromJson(reader)
        }
        31 -> {
          eventsThreshold = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("eventsThreshold", "events_count_to_be_sent", reader)
          // 0x7fffffff clears bit 31, the last slot of mask0, for parameter 31; the later
          // defaulted parameters continue in mask1.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          requiresPushPermissionString = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requiresPushPermissionString", "requires_push_permission",
              reader)
          // mask1 bit 0 stands for parameter 32. This permission flag is read with the String
          // adapter, so its JSON value is expected as a string rather than a boolean.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          requiresLocationPermission = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requiresLocationPermission", "requires_location_permission",
              reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          connectionEventEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("connectionEventEnabled", "connection_event_enabled", reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          connectionEventThrottlingPercent = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("connectionEventThrottlingPercent",
              "connection_event_throttling_percent", reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          trackedTargetServices = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("trackedTargetServices", "tracked_target_services", reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          timestampFormat = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timestampFormat", "timestamp_format", reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          pageSize = nullableIntAdapter.fromJson(reader)
          // Like host, an explicit null here still clears bit 6 and replaces the default with
          // null.
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          maxDistance = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          filter = nullableFilterAdapter.fromJson(reader)
          // Clears mask1 bit 8, which is parameter 40, the filter read under the literal key
          // "filter:filter_".
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          idAndroid = nullableStringAdapter.fromJson(reader)
        }
        42 -> {
          realtimeDebugEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("realtimeDebugEnabled", "realtime_debug_enabled", reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          advertiserCollectionEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("advertiserCollectionEnabled", "advertiser_collection_enabled",
              reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          api = nullableSDKParametersAPIAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          eventsPath = nullableStringAdapter.fromJson(reader)
        }
        46 -> {
          blockedClubIds = setOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("blockedClubIds", "blocked_clubs", reader)
          // Clears bit 14 (parameter 46); blocked_clubs is the last defaulted parameter and the
          // last key in options.
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The constants hold exactly the bits of parameters without defaults, so equality means every
    // defaulted key was read. Example: if only host is missing, bit 15 stays set, mask0 becomes
    // 0x7fe3bfb9 instead of 0x7fe33fb9, and the reflective path runs.
    if (mask0 == 0x7fe33fb9 && mask1 == 0xffffa200.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor
      return SdkInfo(
          name = name,
          retryAttemptsCount = retryAttemptsCount!!,
          eventsBulkCount = eventsBulkCount!!,
          commonParams = commonParams,
          apiKey1 = apiKey1,
          apiKey2 = apiKey2,
          token = token!!,
          baseUrl = baseUrl,
          serverUrl = serverUrl,
          playstoreKey = playstoreKey,
          keyCommon = keyCommon,
          keyAndroid = keyAndroid,
          id = id,
          secret = secret,
          tagsEnabled = tagsEnabled!!,
          host = host,
          brandName = brandName,
          interceptId = interceptId,
          port = port!!,
          ssl = ssl!!,
          decodeBase64 = decodeBase64!!,
          gcmSenderId = gcmSenderId,
          pushDataKeys = pushDataKeys,
          development = development,
          production = production,
          eventsMap = eventsMap,
          tags = tags,
          params = params,
          gameTypes = gameTypes,
          screenTags = screenTags,
          oneLink = oneLink,
          eventsThreshold = eventsThreshold!!,
          requiresPushPermissionString = requiresPushPermissionString!!,
          requiresLocationPermission = requiresLocationPermission!!,
          connectionEventEnabled = connectionEventEnabled!!,
          connectionEventThrottlingPercent = connectionEventThrottlingPercent!!,
          trackedTargetServices = trackedTargetServices!!,
          timestampFormat = timestampFormat!!,
          pageSize = pageSize,
          maxDistance = maxDistance,
          filter = filter,
          idAndroid = idAndroid,
          realtimeDebugEnabled = realtimeDebugEnabled!!,
          advertiserCollectionEnabled = advertiserCollectionEnabled!!,
          api = api,
          eventsPath = eventsPath,
          blockedClubIds = blockedClubIds!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<SdkInfo> = constructorRef ?:
          SdkInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
          Int::class.java, Map::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Boolean::class.java, Boolean::class.java, String::class.java, Map::class.java,
          SdkInfo::class.java, SdkInfo::class.java, Map::class.java, Map::class.java,
          Map::class.java, Map::class.java, Map::class.java, String::class.java, Int::class.java,
          String::class.java, Boolean::class.java, Boolean::class.java, Int::class.java,
          List::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Filter::class.java, String::class.java, Boolean::class.java,
          Boolean::class.java, SDKParametersAPI::class.java, String::class.java, Set::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the reference lets later calls skip getDeclaredConstructor. The type list must
        // match SdkInfo's constructor parameters exactly, followed by the two Int masks and the
        // marker, or the lookup throws NoSuchMethodException.
        constructorRef = it
      }
      // The masks tell the constructor which parameters take their defaults, and the trailing null
      // fills the DefaultConstructorMarker slot. Exceptions thrown inside the constructor arrive
      // wrapped in InvocationTargetException by reflection.
      return localConstructor.newInstance(
          name,
          retryAttemptsCount,
          eventsBulkCount,
          commonParams,
          apiKey1,
          apiKey2,
          token,
          baseUrl,
          serverUrl,
          playstoreKey,
          keyCommon,
          keyAndroid,
          id,
          secret,
          tagsEnabled,
          host,
          brandName,
          interceptId,
          port,
          ssl,
          decodeBase64,
          gcmSenderId,
          pushDataKeys,
          development,
          production,
          eventsMap,
          tags,
          params,
          gameTypes,
          screenTags,
          oneLink,
          eventsThreshold,
          requiresPushPermissionString,
          requiresLocationPermission,
          connectionEventEnabled,
          connectionEventThrottlingPercent,
          trackedTargetServices,
          timestampFormat,
          pageSize,
          maxDistance,
          filter,
          idAndroid,
          realtimeDebugEnabled,
          advertiserCollectionEnabled,
          api,
          eventsPath,
          blockedClubIds,
          mask0,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SdkInfo?) {
    // A null root is rejected with an explanation; callers that need to write null must use the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property under the same key fromJson reads. Whether a key with a null value
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("retry_attempts_count")
    intAdapter.toJson(writer, value_.retryAttemptsCount)
    writer.name("events_bulk_count")
    intAdapter.toJson(writer, value_.eventsBulkCount)
    writer.name("common_params")
    nullableMapOfStringEventParamAdapter.toJson(writer, value_.commonParams)
    // apiKey and api_key stay separate on output too, each written from its own property.
    writer.name("apiKey")
    nullableStringAdapter.toJson(writer, value_.apiKey1)
    writer.name("api_key")
    nullableStringAdapter.toJson(writer, value_.apiKey2)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("base_url")
    nullableStringAdapter.toJson(writer, value_.baseUrl)
    writer.name("server_url")
    nullableStringAdapter.toJson(writer, value_.serverUrl)
    writer.name("playstore_key")
    nullableStringAdapter.toJson(writer, value_.playstoreKey)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.keyCommon)
    writer.name("key_android")
    nullableStringAdapter.toJson(writer, value_.keyAndroid)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("secret")
    nullableStringAdapter.toJson(writer, value_.secret)
    writer.name("tagsEnabled")
    booleanAdapter.toJson(writer, value_.tagsEnabled)
    writer.name("host")
    nullableStringAdapter.toJson(writer, value_.host)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("intercept_id")
    nullableStringAdapter.toJson(writer, value_.interceptId)
    writer.name("port")
    intAdapter.toJson(writer, value_.port)
    writer.name("ssl")
    booleanAdapter.toJson(writer, value_.ssl)
    writer.name("decodeBase64")
    booleanAdapter.toJson(writer, value_.decodeBase64)
    writer.name("gcm_sender_id")
    nullableStringAdapter.toJson(writer, value_.gcmSenderId)
    writer.name("push_data_keys")
    nullableMapOfStringStringAdapter.toJson(writer, value_.pushDataKeys)
    // Nested SdkInfo values go back through this same adapter, so the development and production
    // objects use the same key layout.
    writer.name("development")
    nullableSdkInfoAdapter.toJson(writer, value_.development)
    writer.name("production")
    nullableSdkInfoAdapter.toJson(writer, value_.production)
    writer.name("events")
    nullableMapOfStringStringAdapter.toJson(writer, value_.eventsMap)
    writer.name("tags")
    nullableMapOfStringListOfTagInfoAdapter.toJson(writer, value_.tags)
    writer.name("params")
    nullableMapOfStringMapOfStringEventParamAdapter.toJson(writer, value_.params)
    writer.name("game_types")
    nullableMapOfStringStringAdapter.toJson(writer, value_.gameTypes)
    writer.name("screen_tags")
    nullableMapOfStringStringAdapter.toJson(writer, value_.screenTags)
    writer.name("one_link")
    nullableStringAdapter.toJson(writer, value_.oneLink)
    writer.name("events_count_to_be_sent")
    intAdapter.toJson(writer, value_.eventsThreshold)
    // Written as a JSON string, the same type fromJson expects for this key.
    writer.name("requires_push_permission")
    stringAdapter.toJson(writer, value_.requiresPushPermissionString)
    writer.name("requires_location_permission")
    booleanAdapter.toJson(writer, value_.requiresLocationPermission)
    writer.name("connection_event_enabled")
    booleanAdapter.toJson(writer, value_.connectionEventEnabled)
    writer.name("connection_event_throttling_percent")
    intAdapter.toJson(writer, value_.connectionEventThrottlingPercent)
    writer.name("tracked_target_services")
    listOfStringAdapter.toJson(writer, value_.trackedTargetServices)
    writer.name("timestamp_format")
    stringAdapter.toJson(writer, value_.timestampFormat)
    writer.name("page_size")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("max_distance")
    nullableIntAdapter.toJson(writer, value_.maxDistance)
    // Uses the same literal key "filter:filter_" that options matches when reading.
    writer.name("filter:filter_")
    nullableFilterAdapter.toJson(writer, value_.filter)
    writer.name("id_android")
    nullableStringAdapter.toJson(writer, value_.idAndroid)
    writer.name("realtime_debug_enabled")
    booleanAdapter.toJson(writer, value_.realtimeDebugEnabled)
    writer.name("advertiser_collection_enabled")
    booleanAdapter.toJson(writer, value_.advertiserCollectionEnabled)
    writer.name("api")
    nullableSDKParametersAPIAdapter.toJson(writer, value_.api)
    writer.name("events_path")
    nullableStringAdapter.toJson(writer, value_.eventsPath)
    writer.name("blocked_clubs")
    // The blocked ids are written as a JSON array, in the set's iteration order.
    setOfStringAdapter.toJson(writer, value_.blockedClubIds)
    writer.endObject()
  }
}
