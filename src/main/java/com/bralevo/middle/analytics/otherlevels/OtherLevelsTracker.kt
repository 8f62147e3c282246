/*
 * Forwards app analytics to the OtherLevels SDK through OtherLevelsWrapper. Tags go out with their
 * type mapped to the SDK's TagType, and events go out as a name plus parameters serialized to a
 * JSON string. init only stores the application as context, and neither send method reads it.
 */
package com.bralevo.middle.analytics.otherlevels

import android.app.Application
import android.content.Context

import com.otherlevels.android.sdk.tracking.tag.TagType
import com.bralevo.middle.analytics.BaseTracker
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.model.sdk.TagInfo
import com.bralevo.middle.sdk.otherlevels.OtherLevelsWrapper

class OtherLevelsTracker(sdkInfo: SdkInfo) : BaseTracker(sdkInfo) {

    var context: Context? = null

    /**
     * The when has no else branch, so it must cover every TagInfo.Type.
     */
    fun findTagType(type: TagInfo.Type) = when (type) {
        TagInfo.Type.timestamp -> TagType.TIMESTAMP
        TagInfo.Type.numeric -> TagType.NUMERIC
        TagInfo.Type.string -> TagType.STRING
    }

    override fun init(application: Application) {
        context = application
    }

    override fun sendTrackerTag(tag: TrackerTag) {
        OtherLevelsWrapper.setTagValue(tag.name, tag.value, findTagType(tag.type))
    }

    override fun sendTrackerEvent(event: TrackerEvent) {
        OtherLevelsWrapper.registerAppEvent(event.name, event.paramsJSON().toString())
    }

}
