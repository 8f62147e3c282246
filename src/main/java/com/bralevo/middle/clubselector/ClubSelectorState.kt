/*
 * Immutable snapshot of the club-selector screen: its text, the action button state and optional
 * club data and link.
 */
package com.bralevo.middle.clubselector

data class ClubSelectorState(
    val titleText: String,
    val subtitleText: String,
    val actionButtonText: String,
    val actionButtonState: ActionButtonState,
    val nearestClubs: List<ClubDomain>? = null,
    val currentClub: ClubDomain? = null,
    val viewTheClubUrl: String? = null
)
