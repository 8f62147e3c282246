/*
 * Holds one tutorial page's number, text keys and optional raw animation resource.
 */
package com.bralevo.unified.multiple.tutorial

import androidx.annotation.RawRes

data class TutorialContent(
    val number: Int,
    val header: String,
    val description: String,
    @RawRes val visualActionResource: Int = TutorialContentKt.NO_RESOURCE
)
