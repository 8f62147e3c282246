package com.bralevo.middle

/**
 * Initialize qualtrics SDK.
 */
suspend fun MiddleLayer.initQualtricsSdk() {
    // Runs inside timeLap so the elapsed time is recorded under "qualtrics sdk".
    timeLap("qualtrics sdk") { surveyImpl.init() }
}
