package com.bralevo.middle.configmanager.adapter

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Parses any string into a Uri; writing is a no-op.
 */
internal object UriJsonAdapter : JsonAdapter<Uri?>() {

    @ToJson
    override fun toJson(writer: JsonWriter, value: Uri?) = Unit

    @FromJson
    override fun fromJson(reader: JsonReader): Uri? = Uri.parse(reader.nextString())

}
