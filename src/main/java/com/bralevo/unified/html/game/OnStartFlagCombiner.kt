/*
 * Combines five flags with OR, so any single true input makes the result true.
 */
package com.bralevo.unified.html.game

internal class OnStartFlagCombiner {
    suspend operator fun invoke(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean, fifth: Boolean): Boolean =
        first || second || third || fourth || fifth
}
