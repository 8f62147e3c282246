/*
 * Initializes devicePrint inside a timed lap from the repository's SDK config, which must be
 * non-null or `!!` throws, plus two iovation flags.
 */
package com.bralevo.middle

suspend fun MiddleLayer.initDevicePrint() {
    timeLap("init devicePrint") {
        devicePrint.init(
            repository.getSdkConfig()!!,
            repository.getConfigs().licenseeSettings.iovation.isRegistrationEnabled,
            repository.getConfigs().licenseeSettings.iovation.isPasEnabled
        )
    }
}
