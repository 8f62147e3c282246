/*
 * Holds the string fields that make up a config load description, read from the snake_case JSON
 * keys given in Gson's @SerializedName, plus an env value.
 */
package com.bralevo.middle.model.config

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * sharedBaseConfig, contentConfig and contentConfigCMS default to null, so callers may leave them
 * out; assets_urls and utils are nullable but have no default.
 */
@Serializable
data class LoadUrls(
    @SerializedName("shared_configs")
    val sharedConfigs: String,

    @SerializedName("shared_base_config")
    val sharedBaseConfig: String? = null,

    @SerializedName("base_config")
    val baseConfig: String,

    @SerializedName("brand_configs")
    val brandConfigs: String,

    @SerializedName("env")
    val env: String,

    @SerializedName("content_config")
    val contentConfig: String? = null,

    @SerializedName("content_config_cms")
    val contentConfigCMS: String? = null,

    @SerializedName("assets_urls")
    val assets_urls: String?,

    @SerializedName("utils")
    val utils: String?
)
