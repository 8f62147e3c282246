/*
 * Converts a LoginResponseMessage to and from JSON, covering its three constructor properties and
 * the six mutable properties inherited from PasResponseMessage. Reading gathers each key into
 * locals and builds the object from the three constructor values, either directly or through a
 * cached defaults constructor. The inherited properties are assigned afterwards because they are
 * not constructor parameters here. Writing emits all nine names in a fixed order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponseMessage>() {
  /**
   * Indices 0 to 2 map to constructor properties and 3 to 8 to inherited ones, and the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "sessionValidationData",
      "rootSessionToken", "messageId", "errorCode", "errorText", "actions", "playerMessage", "realMode")

  private val nullableUserNameAdapter: JsonAdapter<UserName?> = moshi.adapter(UserName::class.java,
      emptySet(), "userName")

  private val nullableSessionValidationDataAdapter: JsonAdapter<SessionValidationData?> =
      moshi.adapter(SessionValidationData::class.java, emptySet(), "sessionValidationData")

  private val nullableSessionTokenDataAdapter: JsonAdapter<SessionTokenData?> =
      moshi.adapter(SessionTokenData::class.java, emptySet(), "rootSessionToken")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageId")

  /**
   * errorCode and realMode share this adapter, and because it is non-nullable, a JSON null for
   * either key throws.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorText")

  private val nullableActionsAdapter: JsonAdapter<Actions?> = moshi.adapter(Actions::class.java,
      emptySet(), "actions")

  @Volatile
  private var constructorRef: Constructor<LoginResponseMessage>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(LoginResponseMessage)"

  public override fun fromJson(reader: JsonReader): LoginResponseMessage {
    var userName: UserName? = null
    var sessionValidationData: SessionValidationData? = null
    var rootSessionToken: SessionTokenData? = null
    var messageId: String? = null
    // The Set flags tell an explicit JSON null apart from an absent key. A null value still
    // overwrites the property, while an absent key keeps the value from construction.
    var messageIdSet: Boolean = false
    var errorCode: Int? = null
    var errorText: String? = null
    var actions: Actions? = null
    var actionsSet: Boolean = false
    var playerMessage: String? = null
    var playerMessageSet: Boolean = false
    var realMode: Int? = null
    // Bits 0 to 2 record which constructor keys were read. Inherited keys are tracked separately
    // because they never reach a constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userName = nullableUserNameAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          sessionValidationData = nullableSessionValidationDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          rootSessionToken = nullableSessionTokenDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          messageId = nullableStringAdapter.fromJson(reader)
          messageIdSet = true
        }
        4 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "errorCode", reader)
        5 -> errorText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorText",
            "errorText", reader)
        6 -> {
          actions = nullableActionsAdapter.fromJson(reader)
          actionsSet = true
        }
        7 -> {
          playerMessage = nullableStringAdapter.fromJson(reader)
          playerMessageSet = true
        }
        8 -> realMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realMode",
            "realMode", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: LoginResponseMessage
    // -8 has bits 0, 1 and 2 cleared, meaning all three constructor keys appeared.
    if (mask0 == -8) {
      result = LoginResponseMessage(
          userName = userName,
          sessionValidationData = sessionValidationData,
          rootSessionToken = rootSessionToken)
    } else {
      // Defaults constructor is looked up lazily and cached
      val localConstructor: Constructor<LoginResponseMessage> = this.constructorRef ?: run {
        // The defaults constructor takes the three values, the mask and a marker. For example,
        // reading only username gives mask -2, so sessionValidationData and rootSessionToken take
        // their null defaults.
        val constructor = LoginResponseMessage::class.java.getDeclaredConstructor(UserName::class.java,
            SessionValidationData::class.java, SessionTokenData::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Concurrent first reads may each look the constructor up, and whichever one is stored
        // last is reused afterwards.
        this.constructorRef = constructor
        constructor
      }
      result = localConstructor.newInstance(
          userName,
          sessionValidationData,
          rootSessionToken,
          mask0,
          null
      )
    }
    if (messageIdSet) {
      result.messageId = messageId
    }
    // errorCode, errorText and realMode cannot hold null, so a missing key keeps whatever value
    // the constructor chain assigned.
    result.errorCode = errorCode ?: result.errorCode
    result.errorText = errorText ?: result.errorText
    if (actionsSet) {
      result.actions = actions
    }
    if (playerMessageSet) {
      result.playerMessage = playerMessage
    }
    result.realMode = realMode ?: result.realMode
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: LoginResponseMessage?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Null values still pass through the writer, which by Moshi's default drops the pair unless
      // serializeNulls is enabled.
      writer.beginObject()
      writer.name("username")
      nullableUserNameAdapter.toJson(writer, value_.userName)
      writer.name("sessionValidationData")
      nullableSessionValidationDataAdapter.toJson(writer, value_.sessionValidationData)
      writer.name("rootSessionToken")
      nullableSessionTokenDataAdapter.toJson(writer, value_.rootSessionToken)
      writer.name("messageId")
      nullableStringAdapter.toJson(writer, value_.messageId)
      writer.name("errorCode")
      intAdapter.toJson(writer, value_.errorCode)
      writer.name("errorText")
      stringAdapter.toJson(writer, value_.errorText)
      writer.name("actions")
      nullableActionsAdapter.toJson(writer, value_.actions)
      writer.name("playerMessage")
      nullableStringAdapter.toJson(writer, value_.playerMessage)
      writer.name("realMode")
      intAdapter.toJson(writer, value_.realMode)
      writer.endObject()
  }
}
