package com.bralevo.middle.waitingmessages

import kotlinx.coroutines.flow.Flow

// Values are collected and ignored
internal suspend fun <T> Flow<T>.collectInSubscription() = collect { }
