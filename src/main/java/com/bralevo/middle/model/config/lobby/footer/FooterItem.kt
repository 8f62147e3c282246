/*
 * Declares a footer entry bound to JSON by Moshi, with each property mapped to a key. content
 * holds nested FooterItem children, so entries form a tree. Every property is non-null and has no
 * default, so each key is required.
 */
package com.bralevo.middle.model.config.lobby.footer

import com.bralevo.unified.commons.menu.Action
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FooterItem(
    @Json(name = "type")
    val type: String,
    @Json(name = "element_id")
    val id: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "action")
    val action: ActionType,
    @Json(name = "action_data")
    val actionData: Action,
    @Json(name = "filter")
    val filter: Filter,
    @Json(name = "content")
    val childrenList: List<FooterItem>
)
