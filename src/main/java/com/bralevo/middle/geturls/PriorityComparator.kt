package com.bralevo.middle.geturls

import com.bralevo.ums.common.types.clientconfig.GetUrlsResponseUrlNewWrapper

/**
 * Comparator for comparing [GetUrlsResponseUrlNewWrapper] objects based on their priority.
 *
 * This comparator class is used to compare instances of [GetUrlsResponseUrlNewWrapper]
 * based on their priority and is used by the [sortedBy] function.
 * It implements the [Comparator] interface and
 * overrides the [compare] function to define the comparison logic.
 * The comparison is based on the priority of the objects, where objects with higher
 * priority values are considered greater in the sorting order.
 */
class PriorityComparator<T>: Comparator<GetUrlsResponseUrlNewWrapper> {
    override fun compare(o1: GetUrlsResponseUrlNewWrapper, o2: GetUrlsResponseUrlNewWrapper): Int {
        // Ascending order: a smaller priority value sorts first, e.g. 1 before 5.
        return compareValues(o1.priority, o2.priority)
    }
}
