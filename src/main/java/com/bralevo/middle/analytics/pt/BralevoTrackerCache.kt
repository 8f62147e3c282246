/*
 * Stores the tracker's pending event list as one JSON string under a fixed SharedPreferences key,
 * using a Gson set up for sealed-class hierarchies. Each put replaces the whole stored list.
 */
package com.bralevo.middle.analytics.pt

import kotlin.reflect.KClass
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.generic.SealedClassTypeAdapter
import org.json.JSONArray
import java.lang.reflect.Type

class BralevoTrackerCache(private val sharedPreferences: SharedPreferences) {

    private val key: String = "BralevoTrackerCache"

    private fun getGson() : Gson {
        return GsonBuilder()
            .registerTypeAdapterFactory(object : TypeAdapterFactory {
                override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
                    val kClass = type.rawType.kotlin
                    return if (kClass.sealedSubclasses.any()) {
                        @Suppress("UNCHECKED_CAST") SealedClassTypeAdapter(kClass as KClass<Any>, gson)
                    } else gson.getDelegateAdapter(
                        this,
                        type
                    )
                }
            })
            .create()
    }

    fun get(): List<TrackerEvent> {
        // With nothing stored, the default is an empty JSON array, so get returns an empty list.
        val json = sharedPreferences.getString(key, JSONArray().toString())
        val type: Type = object : TypeToken<List<TrackerEvent>>() {}.type
        return getGson().fromJson(json, type)
    }

    fun put(data: List<TrackerEvent>) {
        val json = getGson().toJson(data)
        sharedPreferences.edit().putString(key, json).apply()
    }

    fun clear() {
        sharedPreferences.edit().remove(key).apply()
    }
}
