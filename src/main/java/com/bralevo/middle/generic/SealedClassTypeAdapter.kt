package com.bralevo.middle.generic

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

/**
 * TypeAdapter for custom sealed classes.
 *
 * The json is an object with a single entry: the simple name of the subclass as the key
 * and the subclass json as the value.
 */
class SealedClassTypeAdapter<T : Any>(
    val kclass: KClass<Any>,
    val gson: Gson
) : TypeAdapter<T>() {

    @Suppress("UNCHECKED_CAST")
    override fun read(jsonReader: JsonReader): T? {
        jsonReader.beginObject()
        val objectName = jsonReader.nextName()
        // The sealed subclass whose simple name equals the key is chosen.
        val foundClass = kclass.sealedSubclasses.firstOrNull {
            it.simpleName == objectName
        } ?: throw Exception("$objectName is not found to be a data class of the sealed class ${kclass.qualifiedName}")

        val parsedValue = gson.fromJson(jsonReader, TypeToken.get(foundClass.javaObjectType))
        jsonReader.endObject()

        // For object subclasses the singleton is returned and the parsed copy is dropped, so
        // identity checks against the object still hold.
        return (foundClass.objectInstance ?: parsedValue) as T?
    }

    override fun write(out: JsonWriter, value: T) {
        //objectName
        out.beginObject()
        // The last dot segment of the canonical name is the key read() searches for, e.g.
        // "com.x.Result.Success" gives "Success".
        out.name(
            value.javaClass.canonicalName?.split(".")?.last()
        )

        //dataClassJson
        out.jsonValue(gson.toJson(value))
        out.endObject()
    }
}
