/*
 * Converts SimplifiedLobbyAction to and from a JSON object with ten optional keys. fromJson reads
 * the keys into locals and records in a bit mask which ones appeared. If all ten did, it calls the
 * constructor directly; otherwise it calls Kotlin's default-argument constructor through
 * reflection, so absent parameters take their declared defaults. toJson writes the same ten keys
 * in order from the object's inherited properties, some named differently from the constructor
 * parameters, such as stringUrl and subPageId.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.menu.MenuStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimplifiedLobbyActionJsonAdapter(moshi: Moshi) :
        JsonAdapter<SimplifiedLobbyAction>() {
    /**
     * Position here equals both the when case in fromJson and the bit that key clears. Index n
     * clears bit 1 shl n, so "screen_id" at index 9 clears 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "url",
            "app_scheme",
            "app_package_name",
            "game_id",
            "category_id",
            "more_info_url",
            "use_post_message_wrapper",
            "submenu",
            "screen_id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(),
            "isUsePostMessageWrapper")
    private val nullableMenuStyleAdapter: JsonAdapter<MenuStyle?> = moshi.adapter(MenuStyle::class.java,
            emptySet(),
            "submenuStyle")

    /**
     * Caches the reflectively found default-argument constructor after first use. Two threads
     * racing on the first lookup each find the same constructor, and the later write simply
     * replaces the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<SimplifiedLobbyAction>? = null
    override fun toString(): String = "GeneratedJsonAdapter(SimplifiedLobbyAction)"

    override fun fromJson(reader: JsonReader): SimplifiedLobbyAction {
        var type: String? = null
        var url: String? = null
        var appScheme: String? = null
        var appPackageName: String? = null
        var gameId: String? = null
        // Holds the "category_id" value. It is passed as categoryId, and toJson reads it back from
        // subPageId.
        var subPageId: String? = null
        var moreInfoUrl: String? = null
        var isUsePostMessageWrapper: Boolean? = null
        var submenuStyle: MenuStyle? = null
        var screenId: String? = null
        // A set bit marks a parameter that was absent and keeps its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    appScheme = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    appPackageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    gameId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    subPageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    moreInfoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isUsePostMessageWrapper = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    submenuStyle = nullableMenuStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    screenId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all ten keys are present, bits 0 through 9 are cleared, leaving 0xfffffc00.
        // Example: if only "type" and "url" were read, mask0 is -1 with 0x01 and 0x02 cleared,
        // i.e. 0xfffffffc, so the reflective branch runs. A key given as JSON null still counts as
        // present.
        if (mask0 == 0xfffffc00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SimplifiedLobbyAction(
                    type = type,
                    url = url,
                    appScheme = appScheme,
                    appPackageName = appPackageName,
                    gameId = gameId,
                    categoryId = subPageId,
                    moreInfoUrl = moreInfoUrl,
                    isUsePostMessageWrapper = isUsePostMessageWrapper,
                    submenuStyle = submenuStyle,
                    screenId = screenId,
            )
        } else {
            // These parameter types must match the constructor's ten parameters in order, followed
            // by the Int mask and DefaultConstructorMarker that Kotlin adds for default arguments.
            // If the constructor's parameters change, getDeclaredConstructor throws
            // NoSuchMethodException until this list matches.
            val localConstructor: Constructor<SimplifiedLobbyAction> = this.constructorRef ?: SimplifiedLobbyAction::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    MenuStyle::class.java
                    , String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The default-argument constructor uses the default for every parameter whose mask bit
            // is set. In the example above, parameters 2 through 9 therefore become null whatever
            // their locals hold. The trailing null fills the marker slot.
            return localConstructor.newInstance(type,
                    url,
                    appScheme,
                    appPackageName,
                    gameId,
                    subPageId,
                    moreInfoUrl,
                    isUsePostMessageWrapper,
                    submenuStyle
                    , screenId,
                    mask0,
                    null)
        }
    }

    /**
     * Throws for a null action, so call sites that may pass null need nullSafe(). Otherwise all
     * ten keys are written, and null properties appear as null or are omitted according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, action: SimplifiedLobbyAction?) {
        action ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, action.type)
        writer.name("url")
        // The url key is written from the inherited stringUrl property.
        nullableStringAdapter.toJson(writer, action.stringUrl)
        writer.name("app_scheme")
        nullableStringAdapter.toJson(writer, action.appScheme)
        writer.name("app_package_name")
        nullableStringAdapter.toJson(writer, action.appPackageName)
        writer.name("game_id")
        nullableStringAdapter.toJson(writer, action.gameId)
        writer.name("category_id")
        nullableStringAdapter.toJson(writer, action.subPageId)
        writer.name("more_info_url")
        nullableStringAdapter.toJson(writer, action.moreInfoUrl)
        writer.name("use_post_message_wrapper")
        nullableBooleanAdapter.toJson(writer, action.isUsePostMessageWrapper)
        writer.name("submenu")
        nullableMenuStyleAdapter.toJson(writer, action.submenuStyle)
        writer.name("screen_id")
        nullableStringAdapter.toJson(writer, action.screenId)
        writer.endObject()
    }
}
