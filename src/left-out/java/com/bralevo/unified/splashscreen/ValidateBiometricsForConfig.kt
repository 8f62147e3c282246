/*
 * Passes biometric validation straight through to middleLayer's biometricsLogin object.
 */
package com.bralevo.unified.splashscreen

internal fun SplashScreenPresenter.validateBiometricsForConfig() {
    middleLayer.biometricsLogin.validateBiometrics()
}
