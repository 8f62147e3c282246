/*
 * Passes the Unit it receives straight on to the view model's onConfigsLoaded callback.
 */
package com.bralevo.unified.splashscreen.compose

internal class SplashScreenViewModelLoadSingleAppConfigCallback(private val viewModel: SplashScreenViewModel) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        viewModel.onConfigsLoaded(unit)
    }
}
