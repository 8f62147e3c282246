package com.bralevo.middle.model.config

/**
 * Where a page is opened: in the app's web view, in the browser, or in a custom tab. The config
 * names the mode by its name, in any case.
 */
enum class OpenMode { WebView, Browser, CustomTab }
