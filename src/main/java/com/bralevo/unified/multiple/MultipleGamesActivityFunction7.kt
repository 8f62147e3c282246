/*
 * Function object that returns false on every invocation.
 */
package com.bralevo.unified.multiple

internal class MultipleGamesActivityFunction7 : () -> Boolean {
    override fun invoke(): Boolean = false
}
