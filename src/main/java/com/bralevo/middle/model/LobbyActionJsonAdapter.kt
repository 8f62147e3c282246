/*
 * Converts LobbyAction to and from JSON with Moshi, matching each wire key to a constructor
 * argument. Reading walks the object once, fills local variables and records in a bitmask which
 * keys were seen; writing emits all eleven keys in a fixed order. When every key was present the
 * primary constructor is called directly; otherwise Kotlin's synthetic defaults constructor is
 * found by reflection, cached, and invoked with the mask so absent arguments take their declared
 * defaults. The option list, the bit per key and the constructor parameter order must stay
 * aligned.
 */
package com.bralevo.middle.model

import com.bralevo.middle.model.menu.MenuStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LobbyActionJsonAdapter(moshi: Moshi) : JsonAdapter<LobbyAction>() {

    /**
     * Position in this list is the index selectName returns and the bit cleared in mask0, so
     * entries must follow the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "string:type",
        "string:url",
        "url",
        "app_scheme",
        "app_package_name",
        "game_id",
        "category_id",
        "more_info_url",
        "use_post_message_wrapper",
        "menu_app:submenu",
        "screen_id"
    )

    /**
     * One nullable string adapter serves all nine String fields; the "type" label is only the
     * field name handed to Moshi for the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java, emptySet(),
            "type"
        )
    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null decodes to null rather than
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(),
            "isUsePostMessageWrapper"
        )
    private val nullableMenuStyleAdapter: JsonAdapter<MenuStyle?> =
        moshi.adapter<MenuStyle?>(
            MenuStyle::class.java, emptySet(),
            "submenuStyle"
        )

    @Volatile
    private var constructorRef: Constructor<LobbyAction>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(LobbyAction)"
    }

    override fun fromJson(reader: JsonReader): LobbyAction {
        reader.beginObject()
        // Starts with all bits set; bit i is cleared when option i is read, and a bit left set
        // tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        var type: String? = null
        var stringUrl: String? = null
        var _url: String? = null
        var appPackageName: String? = null
        var appScheme: String? = null
        var gameId: String? = null
        var subPageId: String? = null
        var moreInfoUrl: String? = null
        var isUsePostMessageWrapper: Boolean? = null
        var submenuStyle: MenuStyle? = null
        var screenId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so it reaches the constructor as
                    // a given null; a repeated key overwrites the earlier value.
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    stringUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    _url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    appScheme = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    appPackageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    gameId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    subPageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    moreInfoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isUsePostMessageWrapper = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    submenuStyle = nullableMenuStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    screenId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is all ones with the low eleven bits cleared, meaning all eleven keys
        // appeared. Example: an object with only "game_id" leaves mask0 = 0xffffffdf, so the else
        // branch runs.
        if (mask0 == 0xfffff800.toInt()) {
            return LobbyAction(
                type,
                stringUrl,
                _url,
                appScheme,
                appPackageName,
                gameId,
                subPageId,
                moreInfoUrl,
                isUsePostMessageWrapper,
                submenuStyle,
                screenId
            )
        } else {
            // The parameter list mirrors the primary constructor, followed by the Int mask and the
            // marker type Kotlin appends to its defaults constructor.
            val localConstructor: Constructor<LobbyAction> = this.constructorRef ?:
            LobbyAction::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                MenuStyle::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { this@LobbyActionJsonAdapter.constructorRef = this }

            // The marker argument is passed as null; only its type is needed to select the
            // synthetic constructor.
            return localConstructor.newInstance(
                type,
                stringUrl,
                _url,
                appScheme,
                appPackageName,
                gameId,
                subPageId,
                moreInfoUrl,
                isUsePostMessageWrapper,
                submenuStyle,
                screenId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, action: LobbyAction?) {
        // A null action is rejected; callers wanting null output must wrap this adapter with
        // nullSafe().
        if (action == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("string:type")
        this.nullableStringAdapter.toJson(writer, action.type)
        writer.name("string:url")
        this.nullableStringAdapter.toJson(writer, action.stringUrl)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, action._url)
        writer.name("app_scheme")
        this.nullableStringAdapter.toJson(writer, action.appScheme)
        writer.name("app_package_name")
        this.nullableStringAdapter.toJson(writer, action.appPackageName)
        writer.name("game_id")
        this.nullableStringAdapter.toJson(writer, action.gameId)
        writer.name("category_id")
        this.nullableStringAdapter.toJson(writer, action.subPageId)
        writer.name("more_info_url")
        this.nullableStringAdapter.toJson(writer, action.moreInfoUrl)
        writer.name("use_post_message_wrapper")
        this.nullableBooleanAdapter.toJson(writer, action.isUsePostMessageWrapper)
        writer.name("menu_app:submenu")
        this.nullableMenuStyleAdapter.toJson(writer, action.submenuStyle)
        writer.name("screen_id")
        this.nullableStringAdapter.toJson(writer, action.screenId)
        writer.endObject()
    }
}
