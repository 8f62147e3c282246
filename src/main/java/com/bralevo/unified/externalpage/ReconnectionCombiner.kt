/*
 * Combines two Boolean states by OR, so the result is true when either is.
 */
package com.bralevo.unified.externalpage

class ReconnectionCombiner {
    suspend fun combine(first: Boolean, second: Boolean): Boolean = first || second
}
