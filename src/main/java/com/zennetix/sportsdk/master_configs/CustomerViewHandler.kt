package com.zennetix.sportsdk.master_configs

import android.content.Context

open class CustomerViewHandler(val context: Context) {

    /**
     * Allows customers to provide a custom JavaScript to accept cookies for webView and nested webViews
     *
     */
    open fun acceptCookiesJavaScript(): String? {
        // Null means no script is supplied for accepting cookies.
        return null
    }

    /**
     * Allows customers to provide a custom JavaScript to deny / reject cookies for webView and nested webViews
     *
     */
    open fun denyCookiesJavaScript(): String? {
        // Null means no script is supplied, the same as for accepting cookies.
        return null
    }

    /**
     * The empty body makes this a no-op unless a subclass overrides it.
     */
    open fun customLogin(fromState: LoginFromState) {

    }
}
