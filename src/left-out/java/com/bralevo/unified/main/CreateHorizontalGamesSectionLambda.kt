/*
 * Wraps a horizontal games section data object as a one-argument function that hands it to a
 * static helper on the fragment.
 */
package com.bralevo.unified.main

import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData

/**
 * Lambda class for createHorizontalGamesSectionWithData.
 */
internal class CreateHorizontalGamesSectionLambda : Function1<HorizontalGamesSectionData, Any> {
    override fun invoke(data: HorizontalGamesSectionData): Any {
        // The helper's result comes back typed as Any, so callers must cast it.
        return AbstractCasinoScreenFragment.`createHorizontalGamesSectionWithData$lambda$9`(data)
    }
}
