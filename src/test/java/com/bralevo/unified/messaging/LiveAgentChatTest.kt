package com.bralevo.unified.messaging

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.PagesTest
import com.bralevo.unified.header.badged.ChatButtonView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the LiveAgent chat type the header's chat button asks the department's status
 * (liveagent/department.json: online) and opens the online chat page.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveAgentChatTest {

    @Test
    fun chatButtonOpensTheOnlineLiveAgentChat() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val base = standIns.config.baseUrl()
            standIns.config.override("base/base.json", """{"Licensee_Settings": {"chat": {"type": "Liveagent", "liveagent_chat_config": {
                "endpoint_url": "${base}liveagent/department.json?id={DEPARTMENT_ID}&key={API_KEY}", "department_id": "7",
                "api_key": "k", "online_chat_url": "${base}pages/chat?status=online", "offline_chat_url": "${base}pages/chat?status=offline"}}}}""")
            val lobby = StartApp.toLobby()
            StartApp.find(lobby.window.decorView) { it is ChatButtonView && it.isShown }!!.performClick()
            val url = PagesTest.pageUrl(lobby)
            assertTrue(url, "status=online" in url)
        }
    }
}
