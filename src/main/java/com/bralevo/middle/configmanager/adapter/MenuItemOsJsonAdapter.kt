/*
 * Decodes a JSON string into the MenuItemOs constant with that exact name. Writing does nothing.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.model.menu.MenuItemOs
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal object MenuItemOsJsonAdapter: JsonAdapter<MenuItemOs>() {

    @ToJson
    override fun toJson(writer: JsonWriter, value: MenuItemOs?) = Unit

    @FromJson
    override fun fromJson(reader: JsonReader): MenuItemOs = reader.nextString().let(MenuItemOs::valueOf)

}
