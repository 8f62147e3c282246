package com.zennetix.sportsdk

import com.zennetix.sportsdk.permissions.WebviewPermissionHandler

// Creates a new handler on every access.
internal val webViewPermissionHandler: WebviewPermissionHandler
    get() = WebviewPermissionHandler()
