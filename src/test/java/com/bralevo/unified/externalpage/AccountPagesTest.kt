package com.bralevo.unified.externalpage

import android.view.ViewGroup
import android.widget.ImageView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.PagesTest.Companion.pageUrl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** The header's responsible-gaming and my-account buttons open their pages in the app. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountPagesTest {

    @Test
    fun responsibleGamingAndMyAccountOpenTheirPages() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            val header = StartApp.headerView(lobby, R.id.right_container) as ViewGroup
            (0 until header.childCount).map { header.getChildAt(it) }.single { it.javaClass == ImageView::class.java }.performClick()
            assertTrue("/pages/responsible_gaming" in pageUrl(lobby))
            lobby.onBackPressedDispatcher.onBackPressed()
            StartApp.headerView(lobby, R.id.btn_my_account_logged_in_click_container).performClick()
            assertTrue("/pages/profile" in pageUrl(lobby))
        }
    }
}
