/*
 * Serializable lobby settings that wrap one required list of Category values.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
data class LobbySettings(val categories: List<Category>)
