/*
 * Sealed root for decryption results, so a when over its subclasses can be exhaustive.
 */
package com.bralevo.middle.biometrics

sealed class DecryptResult
