/*
 * Reads and writes a Scheduler as a JSON object holding a schedulerType string and a details list,
 * with the list's elements handled by whatever SchedulerDetails adapter Moshi supplies. fromJson
 * collects both values, records in a bit mask whether details was seen, and then picks a
 * construction path. If details was present the ordinary constructor is called. Otherwise Kotlin's
 * synthetic default-arguments constructor is looked up once by reflection, cached, and used so
 * that the class's own default for details applies. toJson always writes both members.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SchedulerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Scheduler>() {
    @Volatile
    private var constructorRef: Constructor<Scheduler>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("schedulerType", "details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "schedulerType")

    private val listOfSchedulerDetailsAdapter: JsonAdapter<List<Scheduler.SchedulerDetails>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Scheduler.SchedulerDetails::class.java), emptySet(), "details")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Scheduler").append(')')
    }

    override fun fromJson(reader: JsonReader): Scheduler {
        var schedulerType: String? = null
        var details: List<Scheduler.SchedulerDetails>? = null
        // The synthetic constructor treats each set bit as use the default for that parameter; -1
        // sets every bit, so details would take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> schedulerType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("schedulerType", "schedulerType", reader)
                1 -> {
                    details = listOfSchedulerDetailsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("details", "details", reader)
                    // -3 clears bit 1 (value 2), the bit for the second parameter, marking details
                    // as supplied.
                    mask0 = -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With details read, both values are known, and the cast only drops the nullable type.
        if (mask0 == -3) {
            return Scheduler(
                schedulerType = schedulerType ?: throw Util.missingProperty("schedulerType",
                        "schedulerType", reader),
                details = details as List<Scheduler.SchedulerDetails>
            )
        }
        // "details" was absent: let the synthetic default-arguments constructor fill it in.
        val localConstructor: Constructor<Scheduler> = this.constructorRef
                ?: Scheduler::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Here details is null and mask0 is still -1, so the constructor substitutes the declared
        // default; schedulerType is still required, and the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            schedulerType ?: throw Util.missingProperty("schedulerType", "schedulerType", reader),
            details,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Scheduler?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schedulerType")
        stringAdapter.toJson(writer, value_.schedulerType)
        writer.name("details")
        listOfSchedulerDetailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
