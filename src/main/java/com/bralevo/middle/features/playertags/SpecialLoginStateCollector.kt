/*
 * Reacts to each login-state value. On login it sends the activity-permission analytics event,
 * sends the login tags and checks deposit acknowledgment. On logout it cancels the pending send
 * and remove tag jobs and hides the acknowledgment message.
 */
package com.bralevo.middle.features.playertags

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely

class SpecialLoginStateCollector(private val helper: PlayerTagsHelper, private val logger: Logger) {

    suspend operator fun invoke(isLoggedIn: Boolean) {
        try {
            if (isLoggedIn) {
                helper.sendTrackUserActivityRequestAllowedAnalyticsEvent()
                // The track-activity allow tags are added only when tracking is allowed and its
                // value changed; otherwise only the login tags are sent.
                val tags = if (helper.trackUserActivityRequestAllowed() && helper.sendTrackUserActivityValueChanged()) {
                    helper.prepareTrackUserActivityRequestAllow() + helper.prepareLoginTags()
                } else {
                    helper.prepareLoginTags()
                }
                helper.sendTags(tags)
                helper.checkDepositAcknowledgment()
            } else {
                helper.sendTagsJob.cancelSafely()
                helper.removeTagsJob.cancelSafely()
                helper.hideDepositAcknowledgmentMessage()
            }
        } catch (e: Throwable) {
        }
    }
}
