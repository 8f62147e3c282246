/*
 * Version, build, date and per-component versions; only assetsVersion is reassignable.
 */
package com.bralevo.middle.lobby.model

class AboutInfo(
    val versionName: String,
    val buildNumber: Long,
    var assetsVersion: String,
    val date: String,
    val componentsVersions: Map<String, String>
)
