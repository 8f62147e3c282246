package com.bralevo.middle.biometrics

/**
 * Stateless outcome: INSTANCE is shared, so compare by type.
 */
object UnexpectedResult : DecryptResult()
