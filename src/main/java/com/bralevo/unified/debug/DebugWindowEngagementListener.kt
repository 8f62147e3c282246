/*
 * Implements CommonDialogs.EngagementDialogListener with empty callbacks, so activity changes,
 * close reasons and view creation are all ignored.
 */
package com.bralevo.unified.debug

import com.bralevo.unified.commons.dialogs.CommonDialogs

internal class DebugWindowEngagementListener : CommonDialogs.EngagementDialogListener {

    override fun onActivityChange(targetActivity: String?) {
    }

    override fun onClose(reason: String?) {
    }

    override fun onViewCreated() {
    }
}
