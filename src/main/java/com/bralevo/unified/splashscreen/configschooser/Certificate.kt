/*
 * Gson maps the configs_path, env_path and content_path JSON fields onto three path strings
 * declared non-null.
 */
package com.bralevo.unified.splashscreen.configschooser

import com.google.gson.annotations.SerializedName

data class Certificate(
    @SerializedName("configs_path") val confPath: String,
    @SerializedName("env_path") val envPath: String,
    @SerializedName("content_path") val contentPath: String,
)
