/*
 * Passes all four arguments, in the same order, to startLoadGameContentConfig on MiddleLayer.
 */
package com.bralevo.middle

public suspend fun MiddleLayer.loadGameContentConfig(
  loadPhpUrl: String,
  envUrl: String,
  contentUrl: String,
  assetsStructure: String,
): Unit {
  startLoadGameContentConfig(loadPhpUrl, envUrl, contentUrl, assetsStructure)
}
