/*
 * Converts CategoryOrderPreferences to and from a JSON object whose five "array:"-prefixed keys
 * each hold an optional list of strings. Reading walks the object once, stores each recognized
 * list in a local, clears that field's bit in a mask and skips unknown keys. If every key
 * appeared, it calls the primary constructor directly. Otherwise it calls a reflectively found
 * defaults constructor, cached in a field, so Kotlin default values fill the missing fields.
 */
package com.bralevo.middle.model.config.lobby

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryOrderPreferencesJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryOrderPreferences>() {
    /**
     * The order of these keys fixes the indices that selectName returns, so the when branches 0 to
     * 4 in fromJson must follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("array:casino", "array:sports", "array:logged_in", "array:logged_in_non_wagered", "array:logged_out")
    /**
     * One list adapter instance serves all five fields, both for reading and for writing.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet<Annotation>(), "casino")

    @Volatile
    private var constructorRef: Constructor<CategoryOrderPreferences>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryOrderPreferences)"
    }

    override fun fromJson(reader: JsonReader): CategoryOrderPreferences {
        var casino: List<String>? = null
        var sports: List<String>? = null
        var loggedIn: List<String>? = null
        var loggedInNonWagered: List<String>? = null
        var loggedOut: List<String>? = null
        // Each present field clears its bit; set bits tell the constructor to use the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier local value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    casino = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    sports = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    loggedIn = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    loggedInNonWagered = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    loggedOut = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, which is reached only when all five keys were
        // read; a payload with just casino and sports leaves the mask at -4 and takes the
        // reflective path.
        if (mask0 == -32) {
            return CategoryOrderPreferences(
                casino = casino,
                sports = sports,
                loggedIn = loggedIn,
                loggedInNonWagered = loggedInNonWagered,
                loggedOut = loggedOut
            )
        }
        // The defaults constructor takes the five lists, then the mask, then a marker parameter,
        // and is passed null for the marker below.
        val localConstructor: Constructor<CategoryOrderPreferences> = this.constructorRef
            ?: CategoryOrderPreferences::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            casino,
            sports,
            loggedIn,
            loggedInNonWagered,
            loggedOut,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryOrderPreferences?) {
        // A null value is rejected rather than written; wrapping the adapter with nullSafe() lets
        // callers write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("array:casino")
        nullableListOfStringAdapter.toJson(writer, value.casino)
        writer.name("array:sports")
        nullableListOfStringAdapter.toJson(writer, value.sports)
        writer.name("array:logged_in")
        nullableListOfStringAdapter.toJson(writer, value.loggedIn)
        writer.name("array:logged_in_non_wagered")
        nullableListOfStringAdapter.toJson(writer, value.loggedInNonWagered)
        writer.name("array:logged_out")
        nullableListOfStringAdapter.toJson(writer, value.loggedOut)
        writer.endObject()
    }
}
