/*
 * Moshi adapter that writes and reads Action as a JSON object keyed by the same ten names as its
 * @Json annotations. Writing emits every raw field, including both stringUrl and _url, so reading
 * the JSON back rebuilds the same url precedence. Reading fills locals by key index and records in
 * a bitmask which keys appeared. It then builds the Action through the primary constructor when
 * all ten keys appeared, or otherwise through a reflected default-argument constructor that it
 * looks up once and caches.
 */
package com.bralevo.unified.commons.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {

    /**
     * A key's position in this list is the index that selectName returns, so the list must stay
     * aligned with when branches 0 to 9 and with the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("string:type",
        "string:url", "url", "app_scheme", "app_package_name", "game_id", "category_id",
        "more_info_url", "use_post_message_wrapper", "screen_id")

    /**
     * One nullable adapter serves all nine String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")
    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUsePostMessageWrapper")

    @Volatile
    private var constructorRef: Constructor<Action>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Action)"
    }

    override fun toJson(writer: JsonWriter, value: Action?) {
        // A null Action is rejected; callers must wrap the adapter with nullSafe() to write one.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("string:type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("string:url")
        nullableStringAdapter.toJson(writer, value.stringUrl)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value._url)
        writer.name("app_scheme")
        nullableStringAdapter.toJson(writer, value.appScheme)
        writer.name("app_package_name")
        nullableStringAdapter.toJson(writer, value.appPackageName)
        writer.name("game_id")
        nullableStringAdapter.toJson(writer, value.gameId)
        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value.subPageId)
        writer.name("more_info_url")
        nullableStringAdapter.toJson(writer, value.moreInfoUrl)
        writer.name("use_post_message_wrapper")
        nullableBooleanAdapter.toJson(writer, value.isUsePostMessageWrapper)
        writer.name("screen_id")
        nullableStringAdapter.toJson(writer, value.screenId)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Action {
        var type: String? = null
        var stringUrl: String? = null
        var url: String? = null
        var appScheme: String? = null
        var appPackageName: String? = null
        var gameId: String? = null
        var subId: String? = null
        var moreInfoUrl: String? = null
        var isUsePostMessageWrapper: Boolean? = null
        var screenId: String? = null

        reader.beginObject()
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options; a key that appears twice is read
            // again and its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 to record that string:type was present, even when its value was
                    // JSON null.
                    mask = mask and (1.inv())
                }
                1 -> {
                    stringUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    appScheme = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    appPackageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    gameId = nullableStringAdapter.fromJson(reader)
                    mask = mask and((32.inv()))
                }
                6 -> {
                    subId = nullableStringAdapter.fromJson(reader)
                    mask = mask and((64.inv()))
                }
                7 -> {
                    moreInfoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and((128.inv()))
                }
                8 -> {
                    isUsePostMessageWrapper = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and((256.inv()))
                }
                9 -> {
                    screenId = nullableStringAdapter.fromJson(reader)
                    mask = mask and((512.inv()))
                }
                -1 -> {
                    // Unknown key: both its name and its value are dropped, and the loop
                    // continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1024 has bits 0 to 9 all cleared, meaning every key appeared, so the primary
        // constructor can take the values as they are.
        if (mask == -1024) {
            return Action(type, stringUrl, url, appScheme,
                appPackageName, gameId, subId, moreInfoUrl, isUsePostMessageWrapper,
                screenId)
        } else {
            // Reached when some key was missing: if only screen_id is absent, bit 9 stays set and
            // mask is -512. The constructor that takes the ten values plus the mask and a marker
            // uses each property's default wherever its bit is set.
            val localConstructor: Constructor<Action>? = this.constructorRef
            // The parameter types mirror the primary constructor, then add the Int mask and the
            // marker type.
            val constructor = localConstructor ?: Action::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also {
                    this.constructorRef = it
                }
            // The final null fills the marker parameter.
            return constructor.newInstance(type, stringUrl, url, appScheme,
                appPackageName, gameId, subId, moreInfoUrl, isUsePostMessageWrapper, screenId,
                mask, null)
        }
    }
}
