/*
 * Reads and writes WaitingMessagesSubscriptionsConfig as a JSON object of four string arrays,
 * mapping the snake_case keys onto the Kotlin properties. fromJson clears a mask bit for each
 * recognized key and skips all other keys. When all four keys were read, it uses the primary
 * constructor. Otherwise it passes the mask to the cached reflective defaults constructor, so
 * absent lists become empty. toJson always writes all four keys.
 */
package com.bralevo.unified.commons.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaitingMessagesSubscriptionsConfigJsonAdapter(moshi: Moshi) :
        JsonAdapter<WaitingMessagesSubscriptionsConfig>() {
  /**
   * The indexes 0 to 3 that selectName returns follow this order and must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logged_in", "logged_out",
      "persistent", "game_launch")

  /**
   * All four properties share this one adapter because they have the same List<String> type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        kotlin.collections.emptySet(), "loggedInTypes")

  @Volatile
  private var constructorRef: Constructor<WaitingMessagesSubscriptionsConfig>? = null

  override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("WaitingMessagesSubscriptionsConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): WaitingMessagesSubscriptionsConfig {
    var loggedInTypes: List<String>? = null
    var loggedOutTypes: List<String>? = null
    var persistent: List<String>? = null
    var gameLaunch: List<String>? = null
    // Bit 0 is logged_in, bit 1 logged_out, bit 2 persistent and bit 3 game_launch; starting at -1
    // marks all of them as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null throws, and the error names both the property and its JSON key.
        0 -> {
          // loggedInTypes
          loggedInTypes = this.listOfStringAdapter.fromJson(reader) ?:throw
                    Util.unexpectedNull("loggedInTypes", "logged_in", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // loggedOutTypes
          loggedOutTypes = this.listOfStringAdapter.fromJson(reader) ?:throw
                    Util.unexpectedNull("loggedOutTypes", "logged_out", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // persistent
          persistent = this.listOfStringAdapter.fromJson(reader) ?:throw
                    Util.unexpectedNull("persistent", "persistent", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // gameLaunch
          gameLaunch = this.listOfStringAdapter.fromJson(reader) ?:throw
                    Util.unexpectedNull("gameLaunch", "game_launch", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 15.inv() is -16. For {"logged_in":["a"],"game_launch":[]} the mask is -1 and 1.inv() and
    // 8.inv(), which gives -10, so the defaults constructor runs and loggedOutTypes and persistent
    // become empty lists.
    if (mask0 == 15.inv()) {
      return WaitingMessagesSubscriptionsConfig(
        loggedInTypes = loggedInTypes!!,
        loggedOutTypes = loggedOutTypes!!,
        persistent = persistent!!,
        gameLaunch = gameLaunch!!
      )
    } else {
      // The signature is four List parameters, the int mask and the defaults-constructor marker;
      // it must track the primary constructor's parameters or the lookup fails.
      val constructorRef = this.constructorRef ?:
            WaitingMessagesSubscriptionsConfig::class.java.getDeclaredConstructor(
        List::class.java, List::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      return constructorRef.newInstance(
          loggedInTypes,
          loggedOutTypes,
          persistent,
          gameLaunch,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in declaration order under their snake_case names, so the output reads back
   * through fromJson with every mask bit cleared.
   */
  override fun toJson(writer: JsonWriter, value_: WaitingMessagesSubscriptionsConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logged_in")
        this.listOfStringAdapter.toJson(writer, value_.loggedInTypes)
    writer.name("logged_out")
        this.listOfStringAdapter.toJson(writer, value_.loggedOutTypes)
    writer.name("persistent")
        this.listOfStringAdapter.toJson(writer, value_.persistent)
    writer.name("game_launch")
        this.listOfStringAdapter.toJson(writer, value_.gameLaunch)
    writer.endObject()
  }
}
