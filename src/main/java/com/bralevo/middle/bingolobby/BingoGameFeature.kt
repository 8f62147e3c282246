/*
 * Holds a bingo feature name and derives its I18N description and image key; only name is
 * parcelled.
 */
package com.bralevo.middle.bingolobby

import android.os.Parcelable
import com.bralevo.unified.commons.localization.I18N
import java.util.Locale
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BingoGameFeature(var name: String) : Parcelable {
    /**
     * Set once at construction, so reassigning name doesn't update it.
     */
    val description: String = I18N.get(descriptionResource)
    /**
     * "Free Spins, Wild" -> "freespinswild".
     */
    val imageResource: String = name.lowercase(Locale.ROOT).replace(",", "").replace(" ", "")

    // Localization key, e.g. "Free Spins" -> "FREE_SPINS_FEATURE_DESCRIPTION"
    val descriptionResource: String get() = "$name$FEATURE_DESCRIPTION".replace(" ", "_").uppercase(Locale.ROOT)

    companion object {
        const val FEATURE_DESCRIPTION = " feature description"
    }
}
