/*
 * Looks up the URL for a UrlType by passing its id to middleLayer.getUrls.
 */
package com.bralevo.unified

import com.bralevo.unified.commons.UrlType

suspend fun BaseActivity.imsPageUrl(type: UrlType): String {
    return middleLayer.getUrls.getUrl(type.id)
}
