/*
 * Forwards the Unit result it is invoked with to the view model's onConfigsLoaded.
 */
package com.bralevo.unified.splashscreen.compose

internal class SplashScreenViewModelLoadCasinoConfigsCallback(private val viewModel: SplashScreenViewModel) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        viewModel.onConfigsLoaded(unit)
    }
}
