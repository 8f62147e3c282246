package com.bralevo.unified.webview.viewmodel

import com.bralevo.unified.sportswrapper.SportsReady

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface LaunchStateContainer {
    fun isFirstLaunch(): MutableStateFlow<Boolean>

    fun resetIsFirstLaunchIfNeeded()

    val sportsReadyFlow: StateFlow<SportsReady>

    fun resetSportsReadyFlow()

    suspend fun onSportsbookReady()

    suspend fun onPortalReady()

    var firstLaunchedUrl: String?

    fun needReloadPageImmediately(needReload: Boolean)
}
