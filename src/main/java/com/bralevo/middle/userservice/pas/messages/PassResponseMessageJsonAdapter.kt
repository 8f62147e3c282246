/*
 * Reads and writes PassResponseMessage as a JSON object with six named properties, handing each
 * value to an adapter that Moshi supplies in the constructor. fromJson walks the object once. It
 * stores each recognised property and clears that property's bit in an int mask. It then builds
 * the message through the ordinary constructor when all six were present. Otherwise it uses the
 * Kotlin default-argument constructor, found by reflection and cached in constructorRef, passing
 * the mask so that absent properties take their declared defaults. toJson always writes all six
 * names in a fixed order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PassResponseMessageJsonAdapter : JsonAdapter<PassResponseMessage> {
    
    private val intAdapter: JsonAdapter<Int>
    
    private val nullableActionsAdapter: JsonAdapter<Actions?>
    
    private val nullableStringAdapter: JsonAdapter<String?>
    
    private val stringAdapter: JsonAdapter<String>
    
    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for
     * messageId through 5 for realMode, and -1 for any other name.
     */
    private val options: JsonReader.Options
        
    @Volatile
    private var constructorRef: Constructor<PassResponseMessage>? = null
    
    public constructor(moshi: Moshi) : super() {
        this.options = JsonReader.Options.of(
            "messageId",
            "errorCode",
            "errorText",
            "actions",
            "playerMessage",
            "realMode",
        )
        
        // Looked up once with errorCode as the name used in error reports, and reused for realMode
        // as well.
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "errorCode")
        
        nullableActionsAdapter = moshi.adapter(Actions::class.java, emptySet(), "actions")
        
        // One nullable adapter serves both messageId and playerMessage.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "messageId")
        
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "errorText")
    }
    
    public override fun fromJson(reader: JsonReader): PassResponseMessage {
        reader.beginObject()
        var messageId: String? = null
        var errorCode: Int? = 0
        var errorText: String? = null
        var actions: Actions? = null
        var playerMessage: String? = null
        var realMode: Int? = 0
        // Each cleared bit marks a property that was present in the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    messageId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                
                1 -> {
                    // A JSON null for errorCode throws instead of falling back to a default; the
                    // same holds for errorText and realMode, while messageId, actions and
                    // playerMessage accept null.
                    errorCode = intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    mask = mask and 2.inv()
                }
                
                2 -> {
                    errorText = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("errorText", "errorText", reader)
                    mask = mask and 4.inv()
                }
                
                3 -> {
                    actions = nullableActionsAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                
                4 -> {
                    playerMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                
                5 -> {
                    realMode = intAdapter.fromJson(reader)
                               ?: throw Util.unexpectedNull("realMode", "realMode", reader)
                    mask = mask and 32.inv()
                }
            }
        }
        
        reader.endObject()
        // Bits 0 to 5 belong to the six properties in options order, and -1 with those six bits
        // cleared is -64. For example, a body missing only realMode leaves bit 5 set, giving -32,
        // and goes to the reflective path.
        if (mask == -64) {
            // All parameters with defaults are set, invoke the constructor directly
            
            return PassResponseMessage(
                messageId = messageId,
                errorCode = errorCode!!,
                errorText = errorText!!,
                actions = actions,
                playerMessage = playerMessage,
                realMode = realMode!!,
            )
        }
        
        // There are unset parameters with defaults, invoke the synthetic constructor
        
        val localConstructor: Constructor<PassResponseMessage> = this@PassResponseMessageJsonAdapter.constructorRef ?:
            PassResponseMessage::class.java.getDeclaredConstructor(
                String::class.java,
                Integer.TYPE,
                String::class.java,
                Actions::class.java,
                String::class.java,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        
        // The default-argument constructor takes the six values, then the mask, whose set bits
        // tell it which arguments to replace with defaults, then a null marker. The three
        // Integer.TYPE slots in the lookup are errorCode, realMode and the mask.
        return localConstructor.newInstance(
            messageId,
            errorCode,
            errorText,
            actions,
            playerMessage,
            realMode,
            mask,
            null,
        )
    }
    
    public override fun toJson(writer: JsonWriter, value_: PassResponseMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Names are written in the same order as the options list, each through the same adapter
        // that reads it back.
        writer.beginObject()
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
    
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PassResponseMessage").append(')')
    }
}
