package com.bralevo.middle.biometrics

import androidx.annotation.IntDef
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL

/**
 * The biometric class of the device, one of the BiometricManager authenticator values.
 */
@IntDef(BIOMETRIC_STRONG, BIOMETRIC_WEAK, DEVICE_CREDENTIAL)
@Retention(AnnotationRetention.SOURCE)
annotation class BiometricClass
