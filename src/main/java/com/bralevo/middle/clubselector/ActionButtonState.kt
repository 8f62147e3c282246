package com.bralevo.middle.clubselector

/**
 * What the club selector's action button does: turn on location, change the club, or view it.
 */
enum class ActionButtonState { TURN_ON_LOCATION, CHANGE_CLUB, VIEW_THE_CLUB }
