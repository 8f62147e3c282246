/*
 * Suspending callback that writes a new current club into the club selector state and logs any
 * exception rather than rethrowing it. The action button state is derived first because the
 * subtitle depends on it.
 */
package com.bralevo.middle.clubselector

import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.update

class CurrentClubStateUpdater(private val clubSelectorImpl: ClubSelectorImpl) :
    suspend (ClubDomain?) -> Unit {
        override suspend operator fun invoke(club: ClubDomain?) {
            try{
                val domain =  club
                // The kotlinx update retries this lambda until its compare-and-set succeeds, so
                // button state, subtitle and club are written together. The title stays the
                // local-club key even when the club is null.
                clubSelectorImpl.clubSelectorState.update { state ->
                    val actionButtonState = clubSelectorImpl.reduceActionButtonState(
                        state,
                        clubSelectorImpl.userService.userState.isLoggedIn,
                        domain
                    )
                    // Subtitle is computed from the new domain, which also replaces
                    // currentClub in the same copy.
                    state.copy(
                        titleText = I18N.get("LOBBY_LOCAL_CLUB_SECTION_YOUR_LOCAL_CLUB"),
                        subtitleText = clubSelectorImpl.reduceSubtitle(
                            actionButtonState,
                            domain
                        ),
                        actionButtonState = actionButtonState,
                        currentClub = domain,
                    )
                }
            } catch (error: Throwable) {
                Logger.e(error.toString())
            }
           
        
    }
}
