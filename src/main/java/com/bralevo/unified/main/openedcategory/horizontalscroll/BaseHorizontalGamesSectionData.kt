/*
 * Abstract Parcelable base for horizontal game sections; its overridable properties hold an id and
 * the games.
 */
package com.bralevo.unified.main.openedcategory.horizontalscroll

import android.os.Parcelable

import com.bralevo.unified.commons.model.LobbyGameInfo

abstract class BaseHorizontalGamesSectionData(
    open val id: String,
    open val games: List<LobbyGameInfo>
    ) : Parcelable
