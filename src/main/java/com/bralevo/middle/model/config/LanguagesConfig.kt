/*
 * Holds four string-to-string maps read from JSON; each map defaults to a new empty HashMap when
 * its key is absent.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LanguagesConfig(
    @Json(name = "urlRequestMapping")
    var urlRequestMapping: Map<String,String> = HashMap(),

    @Json(name = "urlTemplateMapping")
    var urlTemplateMapping: Map<String,String> = HashMap(),

    @Json(name = "externalJsonMapping")
    var externalJsonMapping: Map<String,String> = HashMap(),

    @Json(name = "ezPushMapping")
    var ezPushMapping: Map<String,String> = HashMap()
)
