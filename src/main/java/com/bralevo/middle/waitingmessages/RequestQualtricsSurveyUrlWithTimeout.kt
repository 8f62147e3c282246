/*
 * Fetches the survey URL, failing with TimeoutCancellationException after 2000 milliseconds.
 */
package com.bralevo.middle.waitingmessages

import kotlinx.coroutines.withTimeout

internal suspend fun WaitingMessagesManagerImpl.requestQualtricsSurveyUrlWithTimeout(): String =
    withTimeout(2000L) { fetchQualtricsSurveyUrl() }
