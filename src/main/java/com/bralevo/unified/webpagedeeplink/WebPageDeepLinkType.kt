package com.bralevo.unified.webpagedeeplink

/**
 * Where a web page deep link leads.
 */
enum class WebPageDeepLinkType {
    VERTICAL,
    TAB_BAR,
    MY_ACCOUNT,
    INNER_WEB_PAGE,
    INTERNAL_LINK,
    EXTERNAL_LINK,
}
