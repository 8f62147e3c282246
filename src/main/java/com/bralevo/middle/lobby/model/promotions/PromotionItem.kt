/*
 * Describes one promotion entry with its text, image, optional action, opt-in tag and display
 * flags, carried between Android components as a Parcelable.
 */
package com.bralevo.middle.lobby.model.promotions

import android.os.Parcelable
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.menu.ActionType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary constructor properties, so
 * every property apart from style must be a type Parcelize can write.
 */
@Parcelize
data class PromotionItem(
   val id: String,
   val name: String?,
   val description: String? = null,
   val image: String = "",
   val action: ActionType? = null,
   val actionData: LobbyAction? = null,
   val actionButtonText: String? = null,
   val optInPlayerTag: String? = null,
   val isPinned: Boolean = false,
   val showForNonWageredPlayerOnly: Boolean = false,
   val moreInfoText: String? = null,
   // Style is not written to the parcel and comes back as null
   @IgnoredOnParcel
   val style: Style? = null,
   val categories: List<String>? = null
): Parcelable
