/*
 * Hosts the inbox fragment as a messaging screen and is opened through start, which passes an
 * optional message id to fragmentInstance in the "messageId" extra. While the screen is alive, two
 * collectors run in lifecycleScope. The one from onCreate goes to the main screen when the user
 * becomes logged out, and the one from onStart finishes the activity on login events.
 * setContentView installs an inbox-specific bottom toast helper, and closeCurrentScreen clears
 * queued inbox toasts. Inherited game, promotion and external-app actions are overridden to do
 * nothing.
 */
package com.bralevo.unified.messaging.inbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.R
import com.bralevo.unified.bottomtoast.BottomToastHelper
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.messaging.MessagingActivity
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class InboxActivity : MessagingActivity() {

    companion object {
        fun start(activity: Activity, messageId: String? = null) {
            // When called from an inbox, that inbox is finished before the new one starts, so a
            // second inbox replaces it instead of stacking.
            if (activity is InboxActivity) {
                activity.finish()
            }
            val intent = Intent(activity, InboxActivity::class.java).apply {
                // With a null id no extra is put, so getStringExtra in fragmentInstance returns
                // null and the fragment receives null.
                messageId?.let { putExtra("messageId", it) }
            }
            activity.startActivityForResult(intent, MessagingActivity.REQUEST_CODE)
        }
    }

    override fun openExternalApp(packageName: String) {
        //nothing to do
    }

    override fun handlePromotionClick(promotionItem: PromotionItem) {
        //nothing to do
    }

    override fun fragmentInstance(): Fragment =
        InboxFragment.newInstance(intent.getStringExtra("messageId"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // distinctUntilChanged plus the filter yields one emission per change to logged out, and
        // also one if the first state is already logged out; states true, false, false, true,
        // false emit at the second and fifth values.
        middleLayer.userService.userStateFlow
            .map { it.isLoggedIn }
            .distinctUntilChanged()
            //keep only logout events
            .filter { isLoggedIn -> !isLoggedIn }
            .flowOn(Dispatchers.IO)
            .onEach {
                // runCatching stops a navigation exception from reaching catch, which would end
                // this collection for good.
                runCatching {
                    goToMainScreen()
                }.onFailure {
                    Logger.e(it)
                }
            }
            .onCompletion {
            }
            .catch {
                Logger.e(it)
            }
            .launchIn(lifecycleScope)

    }

    /**
     * Stays set after the first onStart and is never cleared, which is what makes the guard below
     * skip every later start.
     */
    private var loginEventJob: Job? = null

    override fun onStart() {
        super.onStart()
        // Any login event whose state is not LoggedIn closes this screen, not only a logout. The
        // first start's collector runs until destroy, also while stopped; later starts add none.
        if (loginEventJob != null) return
        loginEventJob = middleLayer.userService.loginEventFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                runCatching {
                    // A null event also closes the screen, since its loginState then reads as
                    // null.
                    if (it?.loginState != LoginState.LoggedIn) {
                        finish()
                    }
                }.onFailure {
                    Logger.e(it)
                }
            }
            .onCompletion {
            }
            .catch {
                Logger.e(it)
            }
            .launchIn(lifecycleScope)
    }

    override fun runGameForDemo(
        gameInfo: GameInfo,
        gameData: Bundle?,
        demoParams: Map<String, String>?
    ) {
        //nothing to do
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        // Every call builds a new helper on the messaging_container view and replaces
        // bottomToastHelper.
        val llToastContainer = findViewById<LinearLayout>(R.id.messaging_container)
        val inboxBottomToastHelper = BottomToastHelper.InboxBottomToastHelper(llToastContainer, middleLayer)
        bottomToastHelper = inboxBottomToastHelper
    }

    override fun closeCurrentScreen() {
        supportFinishAfterTransition()
        // Runs after the finish begins, so inbox messages still queued are dropped.
        middleLayer.bottomToastManager.clearInboxMessagesFromQueue()
    }

    override fun showGameDetailsForce(gameInfo: LobbyGameInfo, view: IGameItemView?, gameSource: String) {
        //nothing to do
    }
}
