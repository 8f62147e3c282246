/*
 * A DecryptResult variant that carries the resulting text.
 */
package com.bralevo.middle.biometrics

class Success(val text: String) : DecryptResult()
