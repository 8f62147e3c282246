/*
 * Whenever a command arrives, starts the single-app selector activity using the intent it builds
 * for a region change from the held context; the command's parameters are not read.
 */
package com.bralevo.htcmd

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.singleapp.SingleAppSelectorActivity
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

@StabilityInferred(parameters = 0)
class HtcmdOpenSelectStateHandler(val context: Context) :
    HtcmdCommandEventHandler("openSelectStateScreen") {
    public override fun onCommand(command: Htcmd) {
        context.startActivity(SingleAppSelectorActivity.createIntentOnRegionChange(context))

    }
}
