package com.bralevo.unified.realitycheck.message

/**
 * Sealed so every reality check state is declared in this module.
 */
sealed class RealityCheckState
