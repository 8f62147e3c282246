/*
 * Initializes the location service, then validates the country, and resets the check state to NONE
 * only if both calls return without throwing.
 */
package com.bralevo.unified.splashscreen.compose

suspend fun validateCountryInner(
	viewModel: SplashScreenViewModel
) {
	viewModel.middleLayer.locationService.initialize()
	viewModel.middleLayer.regulationManager.validateCountry()
	viewModel.locationCheck = SplashScreenViewModel.LocationCheck.NONE
}
