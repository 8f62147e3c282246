/*
 * Suspending callback that applies a new login status to the club selector state and keeps the
 * stored current club unchanged. Any exception is logged rather than rethrown.
 */
package com.bralevo.middle.clubselector

import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.update

class UserLoggedInStateUpdater(private val clubSelectorImpl: ClubSelectorImpl) : 
    suspend (Boolean) -> Unit {
        override suspend operator fun invoke(isLoggedIn: Boolean) {
            try{
            val loggedIn = isLoggedIn
            clubSelectorImpl.clubSelectorState.update { state ->
                val actionButtonState = clubSelectorImpl.reduceActionButtonState(state, loggedIn, state.currentClub)
                // The title depends on whether a club is set: null selects the nearest-clubs key
                // and any club selects the local-club key. The subtitle uses the newly derived
                // button state.
                state.copy(
                    titleText = if (state.currentClub == null) I18N.get("LOBBY_LOCAL_CLUB_SECTION_NEAREST_CLUBS") else I18N.get("LOBBY_LOCAL_CLUB_SECTION_YOUR_LOCAL_CLUB"),
                    subtitleText = clubSelectorImpl.reduceSubtitle(
                        actionButtonState,
                        state.currentClub
                    ),
                    actionButtonState = actionButtonState,
                )
            }
            } catch (error: Throwable) {
                Logger.e(error.toString())
            }
           
        
    }
}
