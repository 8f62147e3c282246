/*
 * Groups configuration URLs and paths, and derives one combined key string from them.
 */
package com.bralevo.unified.config.model

data class ConfigUrls(
    val baseJsonUrl: String,
    val baseConfigsPath: String,
    val envJsonUrl: String,
    val contentUrl: String,
    val contentCMSUrl: String,
    val sharedConfigsPath: String,
    val sharedBaseConfigUrl: String,
    val assetsUrlsType: String
) {
    /**
     * Built once, on first read, by joining six fields in this order; sharedConfigsPath and
     * assetsUrlsType are left out.
     */
    val sharedPreferencesKey: String by lazy { sharedBaseConfigUrl + baseJsonUrl + baseConfigsPath + envJsonUrl + contentUrl + contentCMSUrl }
}
