package com.bralevo.unified.webview.viewmodel

import kotlinx.coroutines.flow.Flow

interface ReloadStateContainer {
    var needReloadAfterReconnect: Boolean

    fun updateReloadFlag(reloadFlag: Boolean)

    fun getReloadFlagStateFlow(): Flow<Boolean>
}
