/*
 * Holds configured category order lists and picks one for the current player from user state and
 * stored user info.
 */
package com.bralevo.middle.model.config.lobby

import com.bralevo.middle.IMiddleLayer
import com.bralevo.unified.commons.model.PlayerStatistics
import com.bralevo.unified.commons.model.UserGameplayPreference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sort orders chosen by login state, wager state and gameplay preference.
 *
 */
@JsonClass(generateAdapter = true)
class CategoryOrderPreferences(
	@Json(name = "array:casino") var casino: List<String>? = null,
	@Json(name = "array:sports") var sports: List<String>? = null,
	@Json(name = "array:logged_in") var loggedIn: List<String>? = null,
	@Json(name = "array:logged_in_non_wagered") var loggedInNonWagered: List<String>? = null,
	@Json(name = "array:logged_out") var loggedOut: List<String>? = null
) {
	/**
	 * Checks run in a fixed order: logged out gives loggedOut; a logged-in NOT_WAGERED player gets
	 * loggedInNonWagered before preference is read; otherwise CASINO and SPORTS pick their lists
	 * and any other preference gets loggedIn. The chosen list is returned even when null, so a
	 * SPORTS player with sports unset gets null rather than loggedIn.
	 */
	fun getSortOrder(middleLayer: IMiddleLayer): List<String>? {
		if (middleLayer.userService.userState.isLoggedIn) {
			if (middleLayer.repository.userInfo.playerStatisticsData.wagerState == PlayerStatistics.WagerState.NOT_WAGERED) {
				return loggedInNonWagered
			}

			val gameplayPreference = middleLayer.repository.userInfo.userGameplayPreference

			return when (gameplayPreference) {
				UserGameplayPreference.CASINO -> casino
				UserGameplayPreference.SPORTS -> sports
				else -> loggedIn
			}
		}

		return loggedOut
	}
}
