/*
 * Reacts to one player tag change notification through PlayerTagsHelper. A required deposit
 * threshold confirmation shows the acknowledgment message, the licensee's rate-app tag opens the
 * rating dialog, and enabled tags are sent as analytics events.
 */
package com.bralevo.middle.features.playertags

import com.bralevo.ums.common.types.authentication.notification.pojo.NotificationPlayerTagChangeInfo
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.Logger

class PlayerTagChangeHandler(private val helper: PlayerTagsHelper, private val logger: Logger) {

    suspend operator fun invoke(tag: NotificationPlayerTagChangeInfo) {
        // The three checks are independent, so one tag can trigger several of them. A throw in one
        // check skips the checks after it.
        try {
            if (tag.tag == "depositThresholdConfirmation" && tag.value == "required") {
                helper.showDepositAcknowledgmentMessage()
            }
            // removed is nullable, so a null value counts as not removed and still shows the
            // dialog.
            if (helper.repository.configs.licenseeSettings.rateApp.rateAppTag == tag.tag && tag.removed != true) {
                helper.showRateAppDialog(tag.value)
            }
            if (helper.isPlayerTagEnabled(tag)) {
                val event: AnalyticsEvent = Events.just(tag.tag)
                event.withPlaceholder("{tag_value}", tag.value)
                helper.analytics.sendEvent(event)
            }
        } catch (e: Throwable) {
        }
    }

}
