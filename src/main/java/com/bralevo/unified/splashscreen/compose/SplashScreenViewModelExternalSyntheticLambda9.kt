package com.bralevo.unified.splashscreen.compose

/** Error callback that ignores the error and runs [action]. */
class SplashScreenViewModelExternalSyntheticLambda9(val action: () -> Any?) : (Throwable) -> Unit {

    /**
     * The error value is dropped; only the side effect of action matters.
     */
    override fun invoke(error: Throwable) {
        action()
    }
}
