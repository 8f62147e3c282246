/*
 * Shows a lobby section with a title, the current club and one action button, all driven by club
 * selector state from the middle layer. newInstance inflates the view and injects the style,
 * middle layer and listener. These must be set before the view is attached, because
 * onAttachedToWindow applies the style and starts collecting the state flow. Each emitted state
 * rewrites the texts and rebinds the button to one of three actions, and the action sends an
 * analytics event before it runs. Detaching disposes the club selector work and cancels the
 * coroutine scope, and the scope is rebuilt on the next attach.
 */
package com.bralevo.unified.view.clubselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.clubselector.ActionButtonState
import com.bralevo.middle.clubselector.ClubSelectorState
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.coroutines.launchWhenStartedOnce
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextStyle
import com.bralevo.unified.utils.extentions.applyViewMargins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ClubSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ClubSelectorListener {

    companion object {
        /**
         * The layout's root must be a ClubSelectorView or the cast throws. attachToRoot is false,
         * so the caller adds the view itself. The lateinit fields are set only here, so a view
         * built any other way throws when it is attached.
         */
        fun newInstance(
            parent: ViewGroup,
            style: Style,
            middleLayer: IMiddleLayer,
            clubSelectorListener: ClubSelectorListener
        ): ClubSelectorView {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.club_selector_section, parent, false) as ClubSelectorView
            view.style = style
            view.middleLayer = middleLayer
            view.clubSelectorListener = clubSelectorListener
            return view
        }

        /**
         * Keys used to read each child's sub-style from the section Style.
         */
        const val KEY_ICON = "icon"
        const val KEY_TITLE = "title"
        const val KEY_SUBTITLE = "subtitle"
        const val KEY_ACTION_BUTTON = "action_button"
    }

    lateinit var style: Style
    private lateinit var middleLayer: IMiddleLayer
    private lateinit var clubSelectorListener: ClubSelectorListener
    /**
     * Replaced in onAttachedToWindow when a previous detach has cancelled it.
     */
    private var uiScope: CoroutineScope = getNewUiScope()

    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var currentClub: TextView
    private lateinit var actionButton: Button

    /**
     * Children are looked up once after inflation, and the layout must contain all four ids.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        currentClub = findViewById(R.id.current_club)
        actionButton = findViewById(R.id.club_selector_action_button)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A cancelled scope stays inactive, so without a fresh scope launchIn would start nothing
        // after a reattach.
        if (!uiScope.isActive) uiScope = getNewUiScope()

        applyStyle()
        subscribeToUpdates()
    }

    private fun applyStyle() {
        applyBackground(style)
        applyViewMargins(style)
        // The icon and button styles are passed on even when the key is missing, while the title
        // and subtitle are styled only when their key exists.
        icon.applyStyle(style.getStyleByKey(KEY_ICON))
        style.getStyleByKey(KEY_TITLE)?.run(title::applyTextStyle)
        style.getStyleByKey(KEY_SUBTITLE)?.run(currentClub::applyTextStyle)
        actionButton.applyButtonStyle(style.getStyleByKey(KEY_ACTION_BUTTON))
        // Until the first state arrives, a click opens the dialog, and update then replaces this
        // handler.
        actionButton.setOnClickListener { showClubSelectorDialog() }
    }

    private fun subscribeToUpdates() {
        // Without a lifecycle owner in the view tree, nothing is subscribed and the view keeps its
        // initial texts.
        findViewTreeLifecycleOwner()?.run {
            lifecycleScope.launchWhenStartedOnce(lifecycle) {
                // The collection runs in uiScope, so it ends when the view detaches rather than
                // with the lifecycle owner.
                middleLayer.clubSelector
                    .observeClubSelectorState()
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        // Catching per item keeps one failed update from ending the flow. The
                        // catch operator below would otherwise receive the error and complete
                        // collection.
                        try {
                            update(it)
                        } catch (e: Throwable) {
                            Logger.e(e)
                        }
                    }
                    .onCompletion { }
                    .catch { Logger.e(it) }
                    .launchIn(uiScope)
            }
        }
    }

    /**
     * Also public, so an owner can stop club work without detaching the view.
     */
    fun disposeClubRelatedTasks() {
        middleLayer.clubSelector.dispose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeClubRelatedTasks()
        uiScope.cancel()
    }

    /**
     * For example, a CHANGE_CLUB state labels the button with the CHANGE string. A click then
     * sends the change event with the current club name and opens the dialog.
     */
    fun update(state: ClubSelectorState) {
        title.text = state.titleText
        currentClub.text = state.subtitleText

        val actionButtonText = when (state.actionButtonState) {
            ActionButtonState.TURN_ON_LOCATION -> I18N["LOBBY_LOCAL_CLUB_SECTION_BUTTON_TURN_ON_LOCATION"]
            ActionButtonState.CHANGE_CLUB -> I18N["LOBBY_LOCAL_CLUB_SECTION_BUTTON_CHANGE"]
            ActionButtonState.VIEW_THE_CLUB -> I18N["LOBBY_LOCAL_CLUB_SECTION_BUTTON_VIEW_THE_CLUB"]
        }

        actionButton.text = actionButtonText
        // The handler captures this state, and each new emission installs a replacement.
        actionButton.setOnClickListener {
            when (state.actionButtonState) {
                ActionButtonState.TURN_ON_LOCATION -> {
                    onTurnOnLocationClick()
                    middleLayer.clubSelector.onTurnOnLocation()
                }
                ActionButtonState.CHANGE_CLUB -> {
                    onChangeClubClick()
                    showClubSelectorDialog()
                }
                ActionButtonState.VIEW_THE_CLUB -> {
                    // When the URL is null, the click does nothing and no event is sent.
                    state.viewTheClubUrl?.let {
                        onViewTheClubClick()
                        Utils.openUrlWithMode(context, middleLayer.getUrls, it, middleLayer.repository.configs.licenseeSettings.clientType)
                    }
                }
            }
        }
    }

    fun onViewTheClubClick() {
        middleLayer.analytics.sendEvent(Events.just("you_local_club_view_club_button"))
    }

    /**
     * A null club name is sent as an empty placeholder value.
     */
    fun onChangeClubClick() {
        middleLayer.analytics.sendEvent(Events.just("you_local_club_change_button")
                .apply { withPlaceholder("{current_club}", middleLayer.clubSelector.getCurrentClubName() ?: "") })
    }

    fun onTurnOnLocationClick() {
        middleLayer.analytics.sendEvent(Events.just("you_local_club_turn_on_location_button"))
    }

    /**
     * Forwards to the injected listener, even though this view is itself a ClubSelectorListener.
     */
    override fun showClubSelectorDialog() {
        clubSelectorListener.showClubSelectorDialog()
    }
}
