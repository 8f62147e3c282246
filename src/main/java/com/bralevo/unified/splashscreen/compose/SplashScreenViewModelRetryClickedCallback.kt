/*
 * Wraps the view model as a Unit callback, forwarding each invocation to its onConfigsLoaded.
 */
package com.bralevo.unified.splashscreen.compose

class SplashScreenViewModelRetryClickedCallback(private val viewModel: SplashScreenViewModel) :
	(Unit) -> Unit {
	override fun invoke(result: Unit) {
		viewModel.onConfigsLoaded(result)
	}
}
