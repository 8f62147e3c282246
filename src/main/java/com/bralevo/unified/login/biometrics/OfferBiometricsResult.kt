/*
 * The three answers a user can give when offered biometric login.
 */
package com.bralevo.unified.login.biometrics

sealed class OfferBiometricsResult

object Accepted : OfferBiometricsResult()

object Denied : OfferBiometricsResult()

object NotNow : OfferBiometricsResult()
