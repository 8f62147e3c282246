/*
 * Reads and writes Region objects as JSON with Moshi, mapping JSON names such as casinoLoadPhp and
 * environmentType onto the Kotlin property names. fromJson matches each key against a fixed option
 * table and keeps a bit mask of which of the nine fields arrived. If all nine arrived it calls the
 * plain constructor; otherwise it calls the Kotlin default-argument constructor, found by
 * reflection and cached. toJson always writes all nine properties, so a read-then-write round trip
 * fills in defaults for any keys the input lacked.
 */
package com.bralevo.singleapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
    /**
     * Option indices 0 to 8 follow this order, and the when branches in fromJson rely on it, so
     * reordering these names changes which variable each key fills.
     */
    private val options = JsonReader.Options.of("sportsConfigIdentifier", "jurisdiction", "name", "appType",
        "sportsConfigVersion", "sportsUIVersion", "casinoLoadPhp", "environmentType", "location")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sportsConfigIdentifier")
    private val appTypeAdapter = moshi.adapter<AppType>(AppType::class.java, emptySet(), "appType")
    private val locationFilterAdapter = moshi.adapter<LocationFilter>(LocationFilter::class.java, emptySet(), "locationFilter")
    /**
     * Holds the default-argument constructor, looked up on the first object with missing keys; if
     * two threads race, the lookup is simply repeated.
     */
    @Volatile private var constructorRef: Constructor<Region>? = null

    override fun fromJson(reader: JsonReader): Region {
        // Each field read clears its bit; -512 means all nine fields were present.
        var mask = -1
        var sportsConfigIdentifier: String? = null; var jurisdiction: String? = null; var name: String? = null
        var appType: AppType? = null
        var sportsConfigVersion: String? = null; var sportsUIVersion: String? = null
        var loadPhpUrl: String? = null; var envType: String? = null
        var locationFilter: LocationFilter? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their value, so extra
            // manifest fields are ignored.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null throws here rather than taking the default; only a key
                // that is absent falls back to the default value.
                0 -> { sportsConfigIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sportsConfigIdentifier", "sportsConfigIdentifier", reader); mask = mask and 1.inv() }
                1 -> { jurisdiction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jurisdiction", "jurisdiction", reader); mask = mask and 2.inv() }
                2 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader); mask = mask and 4.inv() }
                3 -> {
                    appType = appTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appType", "appType", reader); mask = mask and 8.inv()
                }
                4 -> { sportsConfigVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sportsConfigVersion", "sportsConfigVersion", reader); mask = mask and 16.inv() }
                5 -> { sportsUIVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sportsUIVersion", "sportsUIVersion", reader); mask = mask and 32.inv() }
                6 -> { loadPhpUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loadPhpUrl", "casinoLoadPhp", reader); mask = mask and 64.inv() }
                7 -> { envType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("envType", "environmentType", reader); mask = mask and 128.inv() }
                8 -> { locationFilter = locationFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationFilter", "location", reader); mask = mask and 256.inv() }
            }
        }
        reader.endObject()
        // Worked value: -1 has every bit set, and clearing bits 1 through 256, which total 511,
        // leaves -512.
        if (mask == -512) {
            return Region(sportsConfigIdentifier!!, jurisdiction!!, name!!, appType!!, sportsConfigVersion!!, sportsUIVersion!!, loadPhpUrl!!, envType!!, locationFilter!!)
        }
        // The synthetic constructor takes the nine values plus the mask and a marker, and each low
        // bit still set makes it use that parameter's default in place of the null passed. For
        // example, if only name is missing, bit 4 stays set and mask is -508.
        val ctor = constructorRef ?: Region::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, AppType::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            LocationFilter::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(sportsConfigIdentifier, jurisdiction, name, appType,
            sportsConfigVersion, sportsUIVersion, loadPhpUrl, envType, locationFilter, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Region?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sportsConfigIdentifier"); stringAdapter.toJson(writer, value.sportsConfigIdentifier)
        writer.name("jurisdiction"); stringAdapter.toJson(writer, value.jurisdiction)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("appType"); appTypeAdapter.toJson(writer, value.appType)
        writer.name("sportsConfigVersion"); stringAdapter.toJson(writer, value.sportsConfigVersion)
        writer.name("sportsUIVersion"); stringAdapter.toJson(writer, value.sportsUIVersion)
        // The JSON name casinoLoadPhp is written, matching option 6, so the output reads back into
        // loadPhpUrl.
        writer.name("casinoLoadPhp"); stringAdapter.toJson(writer, value.loadPhpUrl)
        writer.name("environmentType"); stringAdapter.toJson(writer, value.envType)
        writer.name("location"); locationFilterAdapter.toJson(writer, value.locationFilter)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Region)"
}
