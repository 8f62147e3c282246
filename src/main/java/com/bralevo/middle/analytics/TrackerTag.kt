/*
 * Immutable tag record pairing a name and string value with a TagInfo.Type.
 */
package com.bralevo.middle.analytics

import com.bralevo.middle.model.sdk.TagInfo

data class TrackerTag(val name: String,
                      val value: String,
                      val type: TagInfo.Type)
