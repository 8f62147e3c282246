/*
 * Reads and writes SubscriptionsConfig as a JSON object with the keys windowSession,
 * waitingMessages and statistics, handing each value to the adapter Moshi supplies for that
 * section's type. fromJson clears one mask bit for each key it reads and skips unknown keys. When
 * all three keys were present, it calls the primary constructor. Otherwise it calls the cached
 * reflective defaults constructor, so missing sections take their default instances. toJson writes
 * all three keys in a fixed order.
 */
package com.bralevo.unified.commons.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionsConfig>() {
  /**
   * The index order here must match the when branches: windowSession is 0, waitingMessages 1 and
   * statistics 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("windowSession", "waitingMessages",
      "statistics")

  private val windowSessionSubscriptionsConfigAdapter:
          JsonAdapter<WindowSessionSubscriptionsConfig> =
            moshi.adapter<WindowSessionSubscriptionsConfig>(WindowSessionSubscriptionsConfig::class.java,
        kotlin.collections.emptySet(), "windowSession")

  private val waitingMessagesSubscriptionsConfigAdapter:
          JsonAdapter<WaitingMessagesSubscriptionsConfig> =
            moshi.adapter<WaitingMessagesSubscriptionsConfig>(WaitingMessagesSubscriptionsConfig::class.java,
          kotlin.collections.emptySet(), "waitingMessages")

  private val statisticsSubscriptionsConfigAdapter:
          JsonAdapter<StatisticsSubscriptionsConfig> =
            moshi.adapter<StatisticsSubscriptionsConfig>(StatisticsSubscriptionsConfig::class.java,
          kotlin.collections.emptySet(), "statistics")

  @Volatile
  private var constructorRef: Constructor<SubscriptionsConfig>? = null

  override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubscriptionsConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): SubscriptionsConfig {
    var windowSession: WindowSessionSubscriptionsConfig? = null
    var waitingMessages: WaitingMessagesSubscriptionsConfig? = null
    var statistics: StatisticsSubscriptionsConfig? = null
    // Bits 0, 1 and 2 stand for windowSession, waitingMessages and statistics; a set bit means
    // that key has not been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A null section value throws instead of using the default, because every property is
        // non-null.
        0 -> {
          // windowSession
          windowSession =
                    this.windowSessionSubscriptionsConfigAdapter.fromJson(reader) ?:throw
                    Util.unexpectedNull("windowSession", "windowSession", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // waitingMessages
          waitingMessages =
                    this.waitingMessagesSubscriptionsConfigAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("waitingMessages",
                        "waitingMessages", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // statistics
          statistics =
                    this.statisticsSubscriptionsConfigAdapter.fromJson(reader) ?:throw
                    Util.unexpectedNull("statistics", "statistics", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 7.inv() is -8, the mask with all three bits cleared. For {"statistics":{}} the mask is -1
    // and 4.inv(), which is -5, so the else branch runs and the first two sections get their
    // defaults.
    if (mask0 == 7.inv()) {
      return SubscriptionsConfig(
        windowSession = windowSession!!,
        waitingMessages = waitingMessages!!,
        statistics = statistics!!
      )
    } else {
      val constructorRef = this.constructorRef ?:
            SubscriptionsConfig::class.java.getDeclaredConstructor(
        WindowSessionSubscriptionsConfig::class.java, WaitingMessagesSubscriptionsConfig::class.java,
                StatisticsSubscriptionsConfig::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to ignore, so the null entries for
      // missing sections are replaced there; the trailing null fills the marker parameter.
      return constructorRef.newInstance(
          windowSession,
          waitingMessages,
          statistics,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionsConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("windowSession")
        // Each section is written by its own adapter, so its inner layout comes from that adapter
        // and not from this class.
        this.windowSessionSubscriptionsConfigAdapter.toJson(writer, value_.windowSession)
    writer.name("waitingMessages")
        this.waitingMessagesSubscriptionsConfigAdapter.toJson(writer, value_.waitingMessages)
    writer.name("statistics")
        this.statisticsSubscriptionsConfigAdapter.toJson(writer, value_.statistics)
    writer.endObject()
  }
}
