/*
 * Works out which landing page (sports, casino or none) to show from the user's gameplay
 * preference held by the repository, and turns it into a matching FragmentScope. The choice lives
 * in memory, so getState and getTransitionFragmentScope return whatever obtainLandingPage,
 * setState or reset last stored. getUserPreferenceFragmentScope instead reads the repository again
 * on every call.
 */
package com.bralevo.middle.features.landingpage

import com.bralevo.middle.data.Repository
import com.bralevo.middle.features.fragmentscope.FragmentScopeHelper
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.model.UserGameplayPreference

class LandingPageHelperImpl(private val repository: Repository) : LandingPageHelper {
    private var state: LandingPageState = LandingPageState.NONE

    override fun getState() = state

    override fun setState(state: LandingPageState) {
        this.state = state
    }

    private val logTag = "LandingPageHelperImpl"

    override fun getTransitionFragmentScope(): FragmentScope = state.asFragmentScope()

    override fun getUserPreferenceFragmentScope(): FragmentScope = getUserPreferredLandingPage().asFragmentScope()

    /**
     * Any preference other than SPORTS or CASINO, including a missing one, maps to NONE.
     */
    override fun getUserPreferredLandingPage(): LandingPageState = when (repository.getUserInfo().userGameplayPreference) {
        UserGameplayPreference.SPORTS -> LandingPageState.SPORTS
        UserGameplayPreference.CASINO -> LandingPageState.CASINO
        else -> LandingPageState.NONE
    }

    override fun obtainLandingPage() {
        state = getUserPreferredLandingPage()

        val lastScopeForLandingPage = FragmentScopeHelper.lastScopeForLandingPage
        // For example, with a SPORTS preference, a last scope of SPORTS or NOT_SPECIFIED resets
        // the state to NONE, while a last scope of CASINO keeps SPORTS.
        if (lastScopeForLandingPage == state.asFragmentScope()
            || lastScopeForLandingPage == FragmentScope.NOT_SPECIFIED) {
            reset()
        }

        state.toString()
    }

    override fun reset() {
        state = LandingPageState.NONE
    }

    /**
     * NONE and any other state map to NOT_SPECIFIED.
     */
    fun LandingPageState.asFragmentScope() = when (this) {
        LandingPageState.SPORTS -> FragmentScope.SPORTS
        LandingPageState.CASINO -> FragmentScope.CASINO
        else -> FragmentScope.NOT_SPECIFIED
    }
}
