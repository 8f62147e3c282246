/*
 * Suspends while fetching the ACCOUNT_STATUS_OVERVIEW URL from the fragment's middle.getUrls, then
 * returns it.
 */
package com.bralevo.unified.main

import com.bralevo.unified.commons.UrlType

class AccountStatusUrlLoader(
    private val fragment: AbstractCasinoScreenFragment<*>
) {
    suspend fun load(): String {
        return fragment.middle.getUrls.getUrl(UrlType.ACCOUNT_STATUS_OVERVIEW)
    }
}
