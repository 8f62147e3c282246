/*
 * Defines the web login view contract by combining the shared login view with the JSExecutor,
 * UrlOpener, TitleView and UrlInTabOpener interfaces, and adds retry-dialog and URL-loading calls.
 */
package com.bralevo.unified.login.weblogin

import com.bralevo.htcmd.TitleView
import com.bralevo.htcmd.UrlInTabOpener
import com.bralevo.htcmd.UrlOpener
import com.bralevo.unified.commons.webkit.JSExecutor
import com.bralevo.unified.login.BaseLoginContract

/**
 * Base view interface for web based login functionality.
 */
interface BaseWebLoginView : BaseLoginContract.View, JSExecutor, UrlOpener, TitleView, UrlInTabOpener {
    fun hideRetryDialog()
    /**
     * Kotlin keeps the mixedContent default of false on this interface, so implementations inherit
     * it and cannot declare a different default in their overrides.
     */
    fun loadUrl(url: String?, mixedContent: Boolean = false) : Boolean
}
