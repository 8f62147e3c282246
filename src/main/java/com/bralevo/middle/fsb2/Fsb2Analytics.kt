package com.bralevo.middle.fsb2

import com.bralevo.middle.analytics.Analytics
import com.bralevo.unified.commons.analytics.Events

/** Analytics events of the FSB2 (free spin bonus) discovery popup. */
class Fsb2Analytics(private val analytics: Analytics) {
    fun analyticFsb2DiscoveryPopupLinkClickedFromLobby() {
        analytics.sendEvent(Events.just("fsb2_discovery_popup_link_clicked_lobby"))
    }
}
