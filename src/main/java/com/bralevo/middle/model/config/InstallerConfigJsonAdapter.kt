package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The Moshi adapter that @JsonClass(generateAdapter = true) on [InstallerConfig] names, beside [InstallerConfig_DataJsonAdapter]. */
class InstallerConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallerConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "configVersion", "package")

    private val dataAdapter: JsonAdapter<InstallerConfig.Data> = moshi.adapter(InstallerConfig.Data::class.java,
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "configVersion")

    override fun toString(): String = "GeneratedJsonAdapter(InstallerConfig)"

    override fun fromJson(reader: JsonReader): InstallerConfig {
        var data: InstallerConfig.Data? = null
        var configVersion: String? = null
        var packageName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                1 -> configVersion = nullableStringAdapter.fromJson(reader)
                2 -> packageName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InstallerConfig(
            data ?: throw Util.missingProperty("data", "data", reader),
            configVersion,
            packageName
        )
    }

    override fun toJson(writer: JsonWriter, value: InstallerConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("configVersion")
        nullableStringAdapter.toJson(writer, value.configVersion)
        writer.name("package")
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.endObject()
    }
}
