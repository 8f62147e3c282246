/*
 * Handles the "goToDMCPage" web command by setting the repository's setOpenedFromIdvFlow flag and
 * then opening the membership card screen with a bundle that sets DISPLAY_USER_DETAILS_KEY to
 * true; the command's own contents are not read.
 */
package com.bralevo.unified.digital.membership.card

import androidx.core.os.bundleOf
import com.bralevo.core.model.ui.digital.membership.DigitalMembershipCardContract
import com.bralevo.core.model.ui.digital.membership.MembershipScreenNavigator
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

class HtcmdGoToDmcEventHandler(
    @JvmField val navigator: MembershipScreenNavigator?,
    @JvmField val repository: DigitalMembershipCardContract
) : HtcmdCommandEventHandler("goToDMCPage") {

    override fun onCommand(command: Htcmd) {
        val data = bundleOf("DISPLAY_USER_DETAILS_KEY" to true)
        // The flag is set before navigating, and it is set even when navigator is null, in which
        // case no screen opens.
        repository.setOpenedFromIdvFlow(true)
        navigator?.openMembershipCardScreen(data)
    }
}

fun createHtcmdGoToDmcEventHandler(
    navigator: MembershipScreenNavigator?,
    repository: DigitalMembershipCardContract
): HtcmdCommandEventHandler = HtcmdGoToDmcEventHandler(navigator, repository)
