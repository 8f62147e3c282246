/*
 * Looks up menu items for a URL; calling the companion builds the Repository-backed
 * implementation.
 */
package com.bralevo.unified.webpagedeeplink

import com.bralevo.middle.data.Repository

interface WebPageDeepLinkFinder {
    fun findItem(url: String): WebPageDeepLinkSearchResult?

    companion object {
        operator fun invoke(repository: Repository) = WebPageDeepLinkFinderImpl(repository)
    }
}
