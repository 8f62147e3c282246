/*
 * Models a serialized payload of configuration locations; kotlinx.serialization maps each
 * snake_case key to its property.
 */
package com.bralevo.unified.config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with null defaults may be absent from the input; the four without defaults must be
 * present, or decoding throws.
 */
@Serializable
class LoadPHP(
    @SerialName("shared_configs") val sharedConfigs: String,
    @SerialName("shared_base_config") val sharedBaseConfig: String? = null,
    @SerialName("base_config") val baseConfig: String,
    @SerialName("brand_configs") val brandConfigs: String,
    val env: String,
    @SerialName("content_config") val contentConfig: String? = null,
    @SerialName("content_config_cms") val contentConfigCMS: String? = null,
    @SerialName("assets_urls") val assetsUrls: String? = null,
    val utils: String? = null
)
