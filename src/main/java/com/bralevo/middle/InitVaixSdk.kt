package com.bralevo.middle

/**
 * Initialize VAIX SDK.
 */
suspend fun MiddleLayer.initVaixSdk() {
    // Timed under the "vaix sdk" label; init is delegated to dynamicContentManager.
    timeLap("vaix sdk") { dynamicContentManager.init() }
}
