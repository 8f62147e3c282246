/*
 * Gives a tagged fragment's signed distance from the pager's current item: tag "f5" with current
 * item 3 gives 2, and a null tag gives 0.
 */
package com.bralevo.unified.multiple.display.strategy.multiple

class GameFragmentPositionIdentifier(
    val pagerCurrentItemCallback: () -> Int,
) {
    fun getPositionDiffrenceFromCenter(tag: String?): Int {
        val tagNumber = tag?.substring(1)?.toInt() ?: pagerCurrentItemCallback()
        return tagNumber - pagerCurrentItemCallback()
    }
}
