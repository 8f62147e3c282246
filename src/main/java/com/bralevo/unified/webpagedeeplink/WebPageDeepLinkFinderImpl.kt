/*
 * Resolves a URL to the first menu item whose action opens it, searching vertical tabs, then the
 * tab bar, then My Account. The hit is tagged with the area it was found in. Both the incoming URL
 * and each action's URL pass through the repository's URL mapping before they are compared.
 */
package com.bralevo.unified.webpagedeeplink

import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.LobbyAction
import com.bralevo.unified.commons.model.OrderedJSONObject

class WebPageDeepLinkFinderImpl(private val repository: Repository) : WebPageDeepLinkFinder {
    override fun findItem(url: String): WebPageDeepLinkSearchResult? {
        // A URL with no mapping entry is searched as is.
        val mappedUrl = repository.getUrlsMapping()[url] ?: url

        return tryFindItemInVerticals(mappedUrl)
            ?: tryFindItemInTabBar(mappedUrl)
            ?: tryFindItemInMyAccount(mappedUrl)
    }

    /**
     * True only for an OpenUrl action. Elvis binds tighter than &&, so the type check applies
     * whether or not action.url has a mapping entry; a mapped action URL is compared by its mapped
     * value only.
     */
    private fun matches(url: String?, action: LobbyAction?): Boolean {
        action ?: return false
        return repository.getUrlsMapping()[action.url]?.equals(url) ?: action.url.equals(url)
            && action.type == "OpenUrl"
    }

    private fun tryFindItemInMyAccount(url: String): WebPageDeepLinkSearchResult? {
        val menuStyle = repository.getMenuConfig().myAccountMenuStyle
        // When the style is missing, the lookup below also yields no items.
        val menuContent = menuStyle?.menu_app_contentContent ?: OrderedJSONObject(0)
        return repository.getMenuConfig().myAccountItemIds
            .mapNotNull { repository.getMenuConfig().myAccountMenuStyle?.getMenuItemStyleById(menuContent, it) }
            .filter { matches(url, it.action) }
            .firstOrNull()
            ?.let { WebPageDeepLinkSearchResult(WebPageDeepLinkType.MY_ACCOUNT, it) }
    }

    private fun tryFindItemInTabBar(url: String): WebPageDeepLinkSearchResult? {
        return repository.getMenuConfig().tabBarMenuStyle
            ?.menuContent
            ?.orderedContent
            .orEmpty()
            .filter { matches(url, it.action) }
            .firstOrNull()
            ?.let { WebPageDeepLinkSearchResult(WebPageDeepLinkType.TAB_BAR, it) }
    }

    private fun tryFindItemInVerticals(url: String): WebPageDeepLinkSearchResult? {
        return repository.getMenuConfig().verticalTabBarMenuStyle
            ?.menuContent
            ?.orderedContent
            ?.mapNotNull { it.innerTabBarMenuStyle }
            ?.flatMap { it.menuContent.orderedContent }
            ?.filter { matches(url, it.action) }
            ?.firstOrNull()
            ?.let { WebPageDeepLinkSearchResult(WebPageDeepLinkType.VERTICAL, it) }
    }
}
