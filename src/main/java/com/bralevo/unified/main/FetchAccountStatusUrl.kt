/*
 * Resolves the account status overview URL through the fragment's middle URL source.
 */
package com.bralevo.unified.main

import com.bralevo.unified.commons.UrlType

internal suspend fun AbstractMainScreenFragment<*>.fetchAccountStatusUrl(): String =
        middle.getUrls.getUrl(UrlType.ACCOUNT_STATUS_OVERVIEW)
