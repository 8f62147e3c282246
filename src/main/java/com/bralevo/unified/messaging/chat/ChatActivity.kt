/*
 * Hosts the chat screen on top of MessagingActivity. The base class calls fragmentInstance to get
 * its content, which is a fresh ChatFragment with popBackStack left false. The companion start
 * method launches this activity through startIntent.
 */
package com.bralevo.unified.messaging.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.messaging.MessagingActivity

@StabilityInferred(parameters = 0)
class ChatActivity : MessagingActivity() {

    /**
     * Called by the MessagingActivity base to obtain its content fragment. Calling newInstance()
     * with no argument stores popBackStack = false in the fragment's arguments.
     */
    override fun fragmentInstance(): Fragment {
        return ChatFragment.newInstance()
    }

    override fun openExternalApp(packageName: String) {
    }

    override fun runGameForDemo(gameInfo: GameInfo, urls: Bundle?, gameInsets: Map<String, String>?) {
    }

    override fun showGameDetailsForce(gameInfo: LobbyGameInfo, view: IGameItemView?, gameSource: String) {
    }

    override fun handlePromotionClick(promotionItem: PromotionItem) {
    }

    companion object {
        /**
         * Builds an explicit intent that targets this activity and passes it to startIntent
         * together with the caller's context.
         */
        fun start(context: Context) {
            startIntent(context, Intent(context, ChatActivity::class.java))
        }
    }

}
