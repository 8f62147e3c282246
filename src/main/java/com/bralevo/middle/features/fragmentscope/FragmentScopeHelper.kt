package com.bralevo.middle.features.fragmentscope

import com.bralevo.unified.commons.fragmentscope.FragmentScope

/**
 * The product area (casino or sports) the user was last in, for the landing page and for the
 * transition page links.
 */
object FragmentScopeHelper {
    var lastScopeForLandingPage = FragmentScope.NOT_SPECIFIED
        private set
    var lastScopeForTransitionPage = FragmentScope.NOT_SPECIFIED
        private set

    /**
     * Records the scope; true when it is a product area other than the one recorded before.
     */
    fun registerScope(scope: FragmentScope): Boolean {
        if (scope == FragmentScope.NOT_SPECIFIED || scope == lastScopeForTransitionPage) return false
        lastScopeForTransitionPage = scope
        if (scope != FragmentScope.OUT_OF_SCOPE) lastScopeForLandingPage = scope
        return true
    }
}
