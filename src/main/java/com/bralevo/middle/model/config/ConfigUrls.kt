/*
 * Holds the base URLs and paths of the configuration sources.
 */
package com.bralevo.middle.model.config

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
     * Built once on first access from six fields; sharedConfigsPath and assetsUrlsType are left
     * out.
     */
    val sharedPreferencesKey: String by lazy {
        sharedBaseConfigUrl + baseJsonUrl + baseConfigsPath + envJsonUrl + contentUrl + contentCMSUrl
    }
}
