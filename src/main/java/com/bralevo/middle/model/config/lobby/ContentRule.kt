/*
 * Holds one lobby content rule read from type-prefixed JSON keys; its identity, hash and string
 * form all come from id alone.
 */
package com.bralevo.middle.model.config.lobby

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ContentRule {

    @Json(name = "string:id")
    var id = ""

    @Json(name = "string:text")
    var text = ""

    @Json(name = "string:image")
    var image = ""

    @Json(name = "string:image_selected")
    var imageSelected = ""

    @Json(name = "size:limit_displayed_games")
    var limitDisplayedGames: Int? = null

    @Json(name = "string:placeholder_text")
    var placeholderText = ""

    @Json(name = "boolean:is_top_view")
    var isTopView: Boolean = false

    companion object {
        const val DEFAULT_LIMIT_DISPLAYED_TOP_GAMES = 10
        const val DEFAULT_LIMIT_DISPLAYED_GAMES = 0
    }

    /**
     * Gives 10 when isTopView is set and 0 otherwise, without reading limitDisplayedGames.
     */
    val defaultLimitDisplayedGames: Int
        get() = if (isTopView) DEFAULT_LIMIT_DISPLAYED_TOP_GAMES else DEFAULT_LIMIT_DISPLAYED_GAMES

    /**
     * Rules with the same id are equal even if every other field differs, and hashCode matches by
     * hashing only id.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ContentRule) other.id == this.id else super.equals(other)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return id
    }

    /**
     * Copies all seven stored properties into a new instance, so a property added to the class
     * must also be added here.
     */
    fun copy(): ContentRule {
        return ContentRule().also {
            it.id = id
            it.text = text
            it.image = image
            it.imageSelected = imageSelected
            it.limitDisplayedGames = limitDisplayedGames
            it.placeholderText = placeholderText
            it.isTopView = isTopView
        }
    }
}
