/*
 * Sorts in descending showForNonWageredPlayerOnly order by comparing o2 against o1, so true values
 * come first.
 */
package com.bralevo.middle.promotions

import com.bralevo.middle.lobby.model.promotions.PromotionItem

internal class WageringDescendingComparator : Comparator<PromotionItem> {
    override fun compare(o1: PromotionItem, o2: PromotionItem): Int =
        compareValues(o2.showForNonWageredPlayerOnly, o1.showForNonWageredPlayerOnly)
}
