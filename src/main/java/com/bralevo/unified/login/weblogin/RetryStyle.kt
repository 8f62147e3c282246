package com.bralevo.unified.login.weblogin

/**
 * How the web login offers a retry after a failed page load, named by the web_login_retry_style
 * string resource: a retry popup, or the full-screen retry view.
 */
enum class RetryStyle {
    Popup,
    FullScreen
}
