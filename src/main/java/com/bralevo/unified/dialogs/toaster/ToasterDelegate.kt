/*
 * Runs the behaviour behind a toaster dialog, driven by ToasterDialog lifecycle calls. onCreate
 * reads styles and the toaster manager from the middle layer, builds the ToasterAdapter and seeds
 * it with the given messages. onViewCreated and onConfigurationChanged rebuild a swipeable
 * RecyclerView inside the ToasterContainerLayout. onResume launches flows in uiScope (clear on
 * logout, dismiss on game open, stop autoplay, one-second countdown), and onPause cancels them and
 * dismisses. onCreate must run first, because middleLayer and adapter are lateinit; the adapter
 * then calls back into accept, doAction and the message callbacks.
 */
package com.bralevo.unified.dialogs.toaster

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.game.GameLayer
import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.features.toastermessage.OpenDeposit
import com.bralevo.middle.features.toastermessage.OpenGame
import com.bralevo.middle.features.toastermessage.OpenMap
import com.bralevo.middle.features.toastermessage.OpenShop
import com.bralevo.middle.features.toastermessage.OpenUrl
import com.bralevo.middle.features.toastermessage.PostponedToaster
import com.bralevo.middle.features.toastermessage.ToasterAction
import com.bralevo.middle.features.toastermessage.ToasterMessageManagerImpl
import com.bralevo.middle.model.config.get
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.ums.client.authentication.proxy.api.IAuthenticationService
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.MainActivity
import com.bralevo.unified.commons.transit.TransitAction
import com.bralevo.unified.commons.transit.TransitActivity
import com.bralevo.unified.commons.webkit.DepositNavigator
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.flowInterval
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.coroutines.onNext
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * messages are the raw toaster strings added to the adapter, in list order, during onCreate.
 */
class ToasterDelegate(
    val toasterDialog: ToasterDialog,
    private val messages: List<String>
) {
    /**
     * Every flow started in onResume is launched here; onPause cancels only the children, so the
     * scope stays usable and the next onResume can relaunch them.
     */
    val uiScope = getNewUiScope()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var middleLayer: MiddleLayer

    private lateinit var toasterStyle: Style
    private lateinit var toasterEngagementStyle: Style

    /**
     * Null until onViewCreated; kept so onConfigurationChanged can rebuild the list inside the
     * same container.
     */
    private var containerParent: ToasterContainerLayout? = null
    /**
     * Stays null until the end of onCreate, so the ?. calls below do nothing before that point.
     */
    var toasterManager: ToasterMessageManagerImpl? = null
    var isAutoPlay = false
    lateinit var adapter: ToasterAdapter

    fun onCreate() {
        // Throws ClassCastException if the application is not a LobbyApplication.
        middleLayer = (toasterDialog.fragmentActivity.application as LobbyApplication).middleLayer
        toasterStyle = middleLayer.repository.commonStyles.requireConfigStyle("toaster:toaster_message")
        toasterEngagementStyle =
            middleLayer.repository.commonStyles.requireConfigStyle("toaster:toaster_engagement_message")
        // Takes the plain and engagement styles, this delegate, a lambda that shows message
        // dialogs through CommonDialogsImpl, and a callback that reports a shown message by id and
        // session id.
        adapter =
            ToasterAdapter(
                toasterStyle,
                toasterEngagementStyle,
                this,
                { activity, tag, requestCode, message, bundle, cancelable ->
                    (middleLayer.lobby.commonDialogs as CommonDialogsImpl)
                        .showMessageDialog(activity, tag, requestCode, message, bundle, cancelable)
                }
            ) { id, sessionId ->
                if (sessionId.isNotBlank()) {
                    // Reports only non-blank session ids; a blank one is logged as an error and
                    // not sent.
                    toasterManager?.sendMessageHasShown(
                        id, sessionId
                    )
                } else Logger.e("IMS message sessionId is null")
            }
        // Assigned after the adapter is built, so the shown-callback skips reporting until this
        // line has run.
        toasterManager = middleLayer.toasterMessagesManager
        messages.forEach {
            adapter.addToaster(it)
        }
    }

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.toaster_container, container, false)
    }

    /**
     * Lets the adapter write its state into outState.
     */
    fun onDestroy(outState: Bundle?) {
        adapter.saveState(outState)
    }

    /**
     * Throws ClassCastException unless the layout root is a ToasterContainerLayout.
     */
    fun onViewCreated(view: View) {
        (view as ToasterContainerLayout).also(::inflateView)
        containerParent = view
    }

    fun onConfigurationChanged() {
        // Rebuilds the list so the layout manager recomputes padding from the new screen width.
        containerParent?.also(::inflateView)
    }

    fun onResume() {
        middleLayer.toasterMessagesManager.onMessageResumed()

        // distinctUntilChanged with drop(1) skips the state current at subscription. Example:
        // logged in at resume is dropped, and a later logout clears the adapter.
        middleLayer.userService.userStateFlow
            .distinctUntilChanged()
            .drop(1)
            .flowOn(Dispatchers.IO)
            .onEach {
                // Only a logged-out state clears the adapter; logged-in emissions leave it untouched.
                if (!it.isLoggedIn) {
                    adapter.clear()
                }
            }
            .onCompletion { }
            .catch {
                Logger.e(it)
            }.launchIn(uiScope)

        val fragmentActivity = toasterDialog.fragmentActivity
        // Dismissing on game open only happens inside MultipleGamesActivity.
        if (fragmentActivity is MultipleGamesActivity) {
            var onGameOpened: Job? = null
            val toasterFlow = fragmentActivity.onGameOpenedStateFlow

            // filter passes only true values; the first one dismisses the toaster, and the job
            // then cancels itself so it acts once per resume.
            onGameOpened = toasterFlow.filter { it }
                .flowOn(Dispatchers.IO)
                .onEach {
                    dismiss()
                    onGameOpened?.cancel()
                }
                .onCompletion { }
                .catch { err -> Logger.e(err) }
                .launchIn(uiScope)
        }

        // If the manager exposes no isBusyOrAutoplayState, nothing is launched; autoplay is
        // stopped only when a state is both busy and autoplay.
        toasterManager?.also { manager ->
            manager.isBusyOrAutoplayState
                ?.onEach { ready ->
                    if (ready.isBusy() && ready.isAutoplay) stopAutoplay()
                }
                ?.onCompletion { }
                ?.catch {
                    Logger.e(it)
                }?.launchIn(uiScope)
        }

        // Every second, counts down the display time of the shown toasters while the toaster is
        // resumed (ToasterAdapter.updateTimeToDisplay).
        flowInterval(1L, TimeUnit.SECONDS)
            .flowOn(Dispatchers.IO)
            .onEach {
                adapter.updateTimeToDisplay()
            }
            .onCompletion { }
            .catch {
                Logger.e(it)
            }.launchIn(uiScope)
    }

    fun onPause() {
        // Stops every flow started in onResume. A job launched with NonCancellable in doAction is
        // not a child of this scope, so it keeps running.
        uiScope.cancelChildren()
        middleLayer.toasterMessagesManager.onMessagePaused()
        dismiss()
    }

    /**
     * Forwards to the manager; does nothing while toasterManager is null.
     */
    fun onMessageRemoved(index: Int) {
        toasterManager?.onMessageRemoved(index)
    }

    fun onMessagePostponed(message: PostponedToaster) {
        toasterManager?.onMessagePostponed(message)
    }

    /**
     * Submits only when title is non-null and message is non-blank. A null title does nothing
     * silently; a present title with a blank message logs an error.
     */
    fun accept(id: String?, title: String?, message: String?) {
        if (title != null) {
            if (!message.isNullOrBlank()) {
                middleLayer.network.networkManager.getServiceImplementation(IAuthenticationService::class.java)
                    .submitAdvancedDialog(id, message, title, true, emptyList())
                return
            }
            Logger.e("Wrong content for dialog message.")
        }
    }

    /**
     * Dispatches on the action type. If the current activity matches none of the types checked in
     * a branch, that action does nothing.
     */
    fun doAction(action: ToasterAction) {
        // A DepositNavigator is checked first, so an activity that is also a TransitActivity opens
        // the deposit directly.
        if (action is OpenDeposit) {
            when (val activity = activity) {
                is DepositNavigator -> activity.showDeposit()
                is TransitActivity -> activity.transitAction(TransitAction.OpenDepositTransitAction)
            }
        } else if (action is OpenUrl) {
            (activity as? ExternalPageNavigator)?.openUrl(
                ExternalPageParams(
                    url = action.url
                )
            )
        } else if (action is OpenGame) {
            // Tags the game launch with source "toaster" and an empty game source.
            val analytics = GameLayer.Helper.analyticsParams(source = "toaster", gameSource = "")
            when (val activity = activity) {
                is MainActivity -> activity.runGameForReal(action.gameCode, analytics)
                is TransitActivity -> activity.transitAction(
                    TransitAction.OpenGameTransitAction(action.gameCode, analytics)
                )
            }
        } else if (action is OpenShop || action is OpenMap) {
            // Captures the activity before launching, so the coroutine uses the activity that was
            // current when the action was chosen.
            val activity = activity
            // Must finish even if the toaster goes away meanwhile
            uiScope.launch(NonCancellable) {
                try {
                    middleLayer.lobby.openToasterAction(activity, action)
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
        }
    }

    fun dismiss() {
        toasterDialog.dismiss()
    }

    /**
     * Builds a new adapter from the current command-mapping config on every read.
     */
    val html5HtcmdConfigUrlAdapter: Html5HtcmdConfigUrlAdapter
        get() = Html5HtcmdConfigUrlAdapter(middleLayer.repository.commandMappingConfig.get())
    val activity: Activity get() = toasterDialog.fragmentActivity

    val postponedToasterMessage: PostponedToaster? get() = toasterManager?.getPostponedToasterMessage()

    fun showToaster(message: String) {
        adapter.addToaster(message)
    }

    fun inflateView(view: ToasterContainerLayout) {
        // Clears the previous RecyclerView so a rebuild after a configuration change does not
        // stack lists.
        view.removeAllViews()
        val recyclerView = RecyclerView(view.context).apply {
            clipChildren = false
        }
        // The container handles an event only when no toaster item lies under the touch point;
        // touches on items go to the list.
        view.shouldHandleEvent = { event ->
            recyclerView.findChildViewUnder(event.x, event.y) == null
        }
        recyclerView.addOnItemTouchListener(OnToasterTouchListener())
        // Enables left/right swipe-to-delete, limited per item by the adapter.
        ToasterDelegate.SwipeToDeleteCallback(adapter).let {
            ItemTouchHelper(
                it
            )
        }
            .attachToRecyclerView(recyclerView)
        // Screen width and the max-width dimension decide the side padding in
        // ToasterLinearLayoutManager.
        val screenWidth = AndroidUtils.screenWidth
        val maxWidth = view.context.resources.getDimension(R.dimen.toaster_max_width).toInt()
        recyclerView.layoutManager = ToasterLinearLayoutManager(view.context, screenWidth, maxWidth)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        view.addView(recyclerView)
    }

    /**
     * Sends true and then false, leaving the flag false after the stop request has been seen.
     */
    fun stopAutoplay() {
        // Emit a short true/false pulse so listeners see the stop request
        toasterManager?.stopAutoplay?.onNext(true)
        toasterManager?.stopAutoplay?.onNext(false)
    }

    class SwipeToDeleteCallback(
        val adapter: ToasterAdapter,
        dragDirs: Int = 0,
        swipeDirs: Int = ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
    ) :
        ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = false

        /**
         * Returns 0 directions for items the adapter says cannot be swiped, which disables swiping
         * for them.
         */
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            if (adapter.canSwipeItem(viewHolder)) super.getSwipeDirs(recyclerView, viewHolder) else 0

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Removes the swiped item at its current adapter position.
            adapter.deleteItem(viewHolder.bindingAdapterPosition)
        }
    }

    inner class OnToasterTouchListener : RecyclerView.OnItemTouchListener {

        /**
         * For down, up and scroll events, passes the event straight to the child under the touch.
         * Returning false never intercepts, so the RecyclerView and ItemTouchHelper still see
         * every event.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val view = if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP
                || e.action == MotionEvent.ACTION_SCROLL
            ) {
                rv.findChildViewUnder(e.x, e.y)
            } else {
                null
            }
            view?.onTouchEvent(e)
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // do nothing
        }
    }

    /**
     * Example: screen 1080 and item 600 give (1080-600)/2 = 240 per side. An item of 1200 gives
     * (1080-1047.6)/2 = 16.2, truncated to 16.
     */
    class ToasterLinearLayoutManager(context: Context, screenWidth: Int, itemWidth: Int) :
        LinearLayoutManager(context) {
        private val padding: Int

        init {
            // Centers items; when they are wider than the screen, keeps a 3% total margin
            padding = if (itemWidth > screenWidth) {
                ((screenWidth - screenWidth * .97) / 2).toInt()
            } else {
                (screenWidth - itemWidth) / 2
            }
        }

        /**
         * Overrides any padding set on the RecyclerView with the computed value.
         */
        override fun getPaddingLeft() = padding

        override fun getPaddingRight() = padding

        /**
         * Lets DefaultItemAnimator run predictive animations when toasters are added or removed.
         */
        override fun supportsPredictiveItemAnimations() = true
    }
}
