package com.zennetix.sportsdk.utils

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.repository.data.Font

/**
 * The typefaces of the remote style config. A font is looked up among the app's font resources by
 * its "family_weight" name; one that is not configured or not bundled is null, so the view keeps
 * its own typeface, as it does without a context.
 */
class FontsHandler(private val context: Context?) {
    private val fonts = SDK.config?.style?.fonts

    val titleFont: Typeface? get() = typeface(fonts?.titleFont)
    val navigationTextFont: Typeface? get() = typeface(fonts?.navigationTextFont)
    val textFont: Typeface? get() = typeface(fonts?.textFont)
    val settingsSectionHeaderFont: Typeface? get() = typeface(fonts?.settingsSectionHeaderFont)
    val settingsOptionFont: Typeface? get() = typeface(fonts?.settingsOptionFont)
    val buttonFont: Typeface? get() = typeface(fonts?.buttonFont)
    val ctaButtonFont: Typeface? get() = typeface(fonts?.ctaButtonFont)
    val pinErrorFont: Typeface? get() = typeface(fonts?.pinErrorFont)
    val numberFont: Typeface? get() = typeface(fonts?.numberFont)

    private fun typeface(font: Font?): Typeface? {
        font ?: return null
        val context = context ?: return null
        val id = context.resources.getIdentifier(font.asFontIdentifier, "font", context.packageName)
        return if (id != 0) ResourcesCompat.getFont(context, id) else null
    }
}
