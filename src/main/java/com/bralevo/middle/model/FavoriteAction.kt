package com.bralevo.middle.model

/**
 * The defaults give an empty game id that is not marked as favourite.
 */
data class FavoriteAction(val gameId: String = "", val isFavorite: Boolean = false)
