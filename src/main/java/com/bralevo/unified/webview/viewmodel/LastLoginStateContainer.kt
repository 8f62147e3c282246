package com.bralevo.unified.webview.viewmodel

interface LastLoginStateContainer {
    var lastLoginState: Boolean?
}
