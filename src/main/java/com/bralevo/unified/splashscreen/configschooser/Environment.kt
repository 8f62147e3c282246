/*
 * Maps one JSON environment entry, keyed env_name and env_path, for Gson.
 */
package com.bralevo.unified.splashscreen.configschooser

import com.google.gson.annotations.SerializedName

data class Environment(
    @SerializedName("env_name")
    val name: String,
    @SerializedName("env_path")
    val path: String)
