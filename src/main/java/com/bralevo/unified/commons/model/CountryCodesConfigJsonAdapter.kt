/*
 * Converts CountryCodesConfig to and from a JSON object with Moshi. fromJson reads the three list
 * fields through one shared list adapter, skips unknown names, and tracks the fields it saw in
 * mask0. It builds the result with the plain constructor when all three appeared, or with the
 * cached defaults constructor otherwise. toJson writes all three lists in a fixed order.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CountryCodesConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryCodesConfig>() {
  /**
   * The index of each name here picks the matching branch 0 to 2 in fromJson, so both must keep
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("black_list", "white_list",
      "white_list_store")

  /**
   * One List<String> adapter serves blackList, whiteList and whiteListStore, and a JSON null comes
   * back as a null list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "blackList")

  @Volatile
  private var constructorRef: Constructor<CountryCodesConfig>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CountryCodesConfig").append(')') }

  public override fun fromJson(reader: JsonReader): CountryCodesConfig {
    // Bits 0 to 2 start set and are cleared as blackList, whiteList and whiteListStore are read; a
    // bit left set marks a field that needs its default.
    var mask0 = -1
    var blackList: List<String>? = null
    var whiteList: List<String>? = null
    var whiteListStore: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // blackList
          blackList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // whiteList
          whiteList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // whiteListStore
          whiteListStore = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both name and value are skipped so the reader moves on to the next member. A repeated
          // known name just overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, so all three lists came from the JSON.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values were present
      return CountryCodesConfig(
          blackList = blackList,
          whiteList = whiteList,
          whiteListStore = whiteListStore
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CountryCodesConfig> = this.constructorRef ?:
        CountryCodesConfig::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // For example, JSON with only white_list leaves mask 0xfffffffd, so blackList and
    // whiteListStore take their null defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        blackList,
        whiteList,
        whiteListStore,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CountryCodesConfig?) {
    // A null value is rejected rather than written as JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("black_list")
    nullableListOfStringAdapter.toJson(writer, `value`.blackList)
    writer.name("white_list")
    nullableListOfStringAdapter.toJson(writer, `value`.whiteList)
    writer.name("white_list_store")
    nullableListOfStringAdapter.toJson(writer, `value`.whiteListStore)
    writer.endObject()
  }
}
