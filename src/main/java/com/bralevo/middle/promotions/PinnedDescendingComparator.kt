/*
 * Sorts promotions in descending isPinned order by comparing o2's value against o1's, so pinned
 * (true) items come first.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem

internal class PinnedDescendingComparator : Comparator<PromotionItem> {
    override fun compare(o1: PromotionItem, o2: PromotionItem): Int =
        compareValues(o2.isPinned, o1.isPinned)
}
