/*
 * Finds the fragment scope whose lowercase name lists the given screen tag, checking every outer
 * map value in order.
 */
package com.bralevo.middle.model.config

import com.bralevo.unified.commons.fragmentscope.FragmentScope

fun Map<String, Map<String, List<String>>>.getScope(
    tag: String,
): FragmentScope {
    values.forEach { screenMap ->
        for (fragmentScope in FragmentScope.entries) {
            val fragmentScopeString = fragmentScope.name.lowercase()
            val screenIds = screenMap[fragmentScopeString]
            // The first match in map order, then enum order, wins; with no match, NOT_SPECIFIED is
            // returned.
            if (screenIds?.contains(tag) == true) {
                return fragmentScope
            }
        }
    }
    return FragmentScope.NOT_SPECIFIED
}
