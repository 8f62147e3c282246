/*
 * Holds one segmentation condition as a type, a name and an optional value, with string constants
 * for operator names and an OS value.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SegmentationItemSetting(val conditionType: String,
                              val conditionName: String,
                              val conditionValue: String?){

    companion object {
        const val IS = "is"
        const val IS_NOT = "isNot"
        const val EXIST = "exist"
        const val NOT_EXIST = "notExist"
        const val VALID_OS = "android"
    }

}
