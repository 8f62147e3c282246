/*
 * Replaces the club placeholder, ignoring case, with clubName, or with the default token when
 * clubName is null.
 */
@file:JvmName("WelcomePageSectionKt")

package com.bralevo.middle.model.config.lobby.welcome

fun String.replacedClubPlaceholder(clubName: String?): String =
    this.replace(WelcomePageSection.PLACEHOLDER_CLUB,
        clubName ?: WelcomePageSection.PLACEHOLDER_CLUB_DEFAULT, true)
