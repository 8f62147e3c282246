/*
 * Wraps the static helper on AbstractMainScreenFragment as a function object, forwarding each
 * HorizontalGamesSectionData it receives.
 */
package com.bralevo.unified.main

import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData

class HorizontalGamesSectionWithDataLambda : (HorizontalGamesSectionData) -> Unit {
    override fun invoke(sectionData: HorizontalGamesSectionData) {
        AbstractMainScreenFragment.`createHorizontalGamesSectionWithData$lambda$0`(sectionData)
    }
}
