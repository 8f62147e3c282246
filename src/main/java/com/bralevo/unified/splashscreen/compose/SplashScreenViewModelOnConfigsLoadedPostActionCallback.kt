package com.bralevo.unified.splashscreen.compose

/**
 * Callback that runs the view model's post-config-loading step when invoked.
 */
class SplashScreenViewModelOnConfigsLoadedPostActionCallback(val viewModel: SplashScreenViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onConfigsLoadedPostAction()
    }
}
