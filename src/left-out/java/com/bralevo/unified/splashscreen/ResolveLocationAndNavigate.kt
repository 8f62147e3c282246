/*
 * Looks up the device location, stores its address on middleLayer, then navigates by region.
 */
package com.bralevo.unified.splashscreen

import com.bralevo.singleapp.SingleAppUtils

internal suspend fun SplashScreenPresenter.resolveLocationAndNavigate() {
    val location = middleLayer.getLocation(context)
    middleLayer.address = SingleAppUtils.getAddress(context, location)

    val definedRegion = SingleAppUtils.getDefinedRegion(location, middleLayer, context)

    // With no matching region, the user goes to the chooser with the raw location.
    if (null == definedRegion) {
        navigator.navigateToSingleAppChooser(location)
    } else {
        navigator.navigateToSingleAppRegion(definedRegion)
    }
}
