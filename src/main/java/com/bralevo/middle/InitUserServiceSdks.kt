package com.bralevo.middle

/**
 * Initiate user service SDKs from the repository's SDK config
 */
suspend fun MiddleLayer.initUserServiceSdks() {
    // The !! throws NullPointerException when no SDK config is stored, aborting initialization.
    val config = repository.getSdkConfig()!!
    userService.initSdks(config)
}
