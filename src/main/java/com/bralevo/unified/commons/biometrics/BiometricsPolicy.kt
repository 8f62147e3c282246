package com.bralevo.unified.commons.biometrics

/**
 * Whether the login page allows biometric login.
 */
enum class BiometricsPolicy {
    EMPTY,
    ALLOWED,
    FORBIDDEN,
}
