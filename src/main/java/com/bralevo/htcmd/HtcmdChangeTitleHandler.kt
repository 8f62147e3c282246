package com.bralevo.htcmd

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

/**
 * Handles 'changeTitle' command and sets the title on the title view
 */
class HtcmdChangeTitleHandler(private val titleView: TitleView): HtcmdCommandEventHandler("changeTitle") {
    /**
     * The title is passed through exactly as read from the command's "title" field.
     */
    override fun onCommand(command: Htcmd) {
        titleView.setTitle(command["title"])
    }
}
