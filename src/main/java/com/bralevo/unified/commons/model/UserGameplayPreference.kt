package com.bralevo.unified.commons.model

/**
 * The part of the lobby a player prefers: casino, sports, or none stated.
 */
enum class UserGameplayPreference { CASINO, SPORTS, NONE }
