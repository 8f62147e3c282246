/*
 * Initialises the loyalty implementation inside a timed lap labelled "loyalty sdk".
 */
package com.bralevo.middle

internal suspend fun MiddleLayer.initLoyaltySdk() {
    timeLap("loyalty sdk") { loyaltyImpl.init() }
}
