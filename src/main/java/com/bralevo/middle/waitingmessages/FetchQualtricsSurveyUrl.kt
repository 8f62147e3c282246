/*
 * Returns the survey URL from surveyImpl, mapping null to an empty string.
 */
package com.bralevo.middle.waitingmessages

internal suspend fun WaitingMessagesManagerImpl.fetchQualtricsSurveyUrl(): String = surveyImpl.getQualtricsSurveyUrl() ?: ""
