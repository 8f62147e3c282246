/*
 * Immutable pair of splash-screen flags: passkey-flow visibility and first-launch status.
 */
package com.bralevo.unified.splashscreen

data class SplashScreenState(
    val isShowPasskeyFlow: Boolean,
    val isFirstLaunch: Boolean,
)
