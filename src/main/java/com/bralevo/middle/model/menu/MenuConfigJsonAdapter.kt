/*
 * Converts MenuConfig to and from a JSON object whose keys carry a type prefix. fromJson reads
 * each known key into a local through a per-type delegate adapter, skips unknown keys, then builds
 * MenuConfig. It calls the constructor directly when both the menu mode and the scroll flag were
 * read. Otherwise it calls Kotlin's default-argument constructor, looked up by reflection and
 * cached. toJson writes all eight keys in a fixed order.
 */
package com.bralevo.middle.model.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 *      "menu_mode":"bottom_bar_menu",
 *	    "scroll_content_up": false,
 *      "tab_bar":{
 *           .....
 *       },
 *       "menu":{
 *           .....
 *        }
 *```
 */
class MenuConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MenuConfig>() {
    /**
     * Order matters: selectName returns the position in this list, and each position maps to one
     * local in fromJson. The two "menu" keys differ only by prefix, so they fill separate fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "string:menu_mode",
        "boolean:scroll_content_up",
        "tabbar:tab_bar",
        "vertical_tabbar:vertical_bar",
        "menu_app:menu",
        "my_account_menu:menu",
        "game_ui_menu:game_menu_html5",
        "game_ui_menu:game_menu"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "menuMode"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "scrollContentUp"
    )

    private val nullableMenuStyleAdapter: JsonAdapter<MenuStyle?> = moshi.adapter(
        MenuStyle::class.java, emptySet(),
        "tabBarMenuStyle"
    )

    private val nullableHtmlMenuStyleAdapter: JsonAdapter<HtmlMenuStyle?> = moshi.adapter(
        HtmlMenuStyle::class.java, emptySet(),
        "htmlMenuStyle"
    )

    /**
     * Resolved on the first read that lacks the menu mode or scroll flag, then reused. It is
     * volatile so other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<MenuConfig>? = null

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(MenuConfig)") }

    override fun fromJson(reader: JsonReader): MenuConfig {
        var t0: String? = null
        var t1: Boolean = false
        var t2: MenuStyle? = null
        var t3: MenuStyle? = null
        var t4: MenuStyle? = null
        var t5: MenuStyle? = null
        var t6: HtmlMenuStyle? = null
        var t7: MenuStyle? = null
        // Bit 0 tracks the menu mode and bit 1 the scroll flag; a cleared bit means that key was
        // present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value consumed, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    t0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // A JSON null for the scroll flag throws rather than leaving it false.
                    t1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scrollContentUp",
                        "boolean:scroll_content_up",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }

                2 -> t2 = nullableMenuStyleAdapter.fromJson(reader)

                3 -> t3 = nullableMenuStyleAdapter.fromJson(reader)

                4 -> t4 = nullableMenuStyleAdapter.fromJson(reader)

                5 -> t5 = nullableMenuStyleAdapter.fromJson(reader)

                6 -> t6 = nullableHtmlMenuStyleAdapter.fromJson(reader)

                7 -> t7 = nullableMenuStyleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. For example, if
        // only menu_mode is present the mask is 0xfffffffe, so the reflective path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            val instance = MenuConfig(t0, t1, t2, t3, t4, t5, t6, t7)
            return instance
        } else {
            @Suppress("UNCHECKED_CAST")
            val ctor = constructorRef ?: MenuConfig::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                MenuStyle::class.java,
                MenuStyle::class.java,
                MenuStyle::class.java,
                MenuStyle::class.java,
                HtmlMenuStyle::class.java,
                MenuStyle::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Bits still set in mask0 tell the constructor which arguments to replace with their
            // defaults. The trailing null fills the marker parameter.
            val result = ctor.newInstance(t0, t1, t2, t3, t4, t5, t6, t7, mask0, null)
            return result
        }
    }

    /**
     * A null MenuConfig throws here. Null fields inside a value are handed to their delegates
     * as-is.
     */
    override fun toJson(writer: JsonWriter, value_: MenuConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("string:menu_mode")
        nullableStringAdapter.toJson(writer, value_.menuMode)

        writer.name("boolean:scroll_content_up")
        booleanAdapter.toJson(writer, value_.scrollContentUp)

        writer.name("tabbar:tab_bar")
        nullableMenuStyleAdapter.toJson(writer, value_.tabBarMenuStyle)

        writer.name("vertical_tabbar:vertical_bar")
        nullableMenuStyleAdapter.toJson(writer, value_.verticalTabBarMenuStyle)

        writer.name("menu_app:menu")
        nullableMenuStyleAdapter.toJson(writer, value_.lobbyMenuStyle)

        writer.name("my_account_menu:menu")
        nullableMenuStyleAdapter.toJson(writer, value_.myAccountMenuStyle)

        writer.name("game_ui_menu:game_menu_html5")
        nullableHtmlMenuStyleAdapter.toJson(writer, value_.htmlMenuStyle)

        writer.name("game_ui_menu:game_menu")
        nullableMenuStyleAdapter.toJson(writer, value_.inGameMenuStyle)
        writer.endObject()
    }
}
