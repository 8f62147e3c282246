package com.bralevo.middle.features.userverification

/** The account business phase UMS reports for the player (compared ignoring case). */
enum class AccountBusinessPhase(val value: String) {
    TEMPORARY("temporary")
}
