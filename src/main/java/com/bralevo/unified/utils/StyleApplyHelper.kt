/*
 * Applies configured Style objects to the views of game menu items. Each function looks up fixed
 * child ids under the given view and styles them with the main label style, the "label:key"
 * sub-style or the "imageview:icon" sub-style. Several functions collapse an empty key label after
 * styling. The history, search and regulations functions also attach click handlers that reach
 * into the hosting activity or the application's middle layer. The object keeps no state, so its
 * functions can be called in any order.
 */
package com.bralevo.unified.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.multiple.MultipleGamesPlatform
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle

object StyleApplyHelper {

    /**
     * Returns early on a null style. Children looked up with ?. are skipped when absent. The key
     * label is set to GONE after styling when its text is empty, so it takes no layout space.
     */
    fun applyDateConfig(styleContainer: Style?, view: View) {
        if (styleContainer == null) return

        view.findViewById<TextView>(R.id.date_textview)?.let { textView ->
            textView.applyStyle(styleContainer.labelStyle, 1.0f)
        }
        view.findViewById<TextView>(R.id.date_key_textview)?.let { textView ->
            textView.applyStyle(styleContainer.getStyleByKey("label:key"), 1.0f)
        }
        if (view.findViewById<TextView>(R.id.date_key_textview).text.isEmpty()) {
            view.findViewById<TextView>(R.id.date_key_textview).visibility = View.GONE
        }
        view.findViewById<ImageView>(R.id.date_icon)?.let { imageView ->
            imageView.applyStyle(styleContainer.getStyleByKey("imageview:icon"))
        }
    }

    /**
     * The click handler is set on the label's parent so the whole row reacts. The busy state is
     * read when the row is clicked, not when it is styled.
     */
    fun applyGameHistory(style: Style?, view: View) {
        if (style == null) return

        view.findViewById<TextView>(R.id.game_history_label)?.let { label ->
                label.applyStyle(style.labelStyle, 1.0f)
        }
        view.findViewById<ImageView>(R.id.game_history_icon)?.let { imageView ->
            imageView.applyStyle(style.getStyleByKey("imageview:icon"))
        }
        (view.findViewById<TextView>(R.id.game_history_label).parent as View).setOnClickListener {
            // A host that is not MultipleGamesActivity has no game context, so the click does nothing.
            val activity = view.context as? MultipleGamesActivity ?: return@setOnClickListener
            val renderer = activity.gameContextProvider.gameContext
            val busyEvent = renderer.gameBusyManager.busyFlow.value
            // History is opened only while no game round or autoplay is running
            if (!(busyEvent.isAutoplay || busyEvent.isGameRound)) {
                // Passes the current game code and the style's action url, which is null when the
                // style has no action.
                MultipleGamesPlatform.lobby.openGameHistory(view.context,
                    renderer.currentGameCode,
                    style.action?.url
                )
            }
        }
    }

    /**
     * Follows the same pattern as applyGameHistory: the label's parent gets the click, and the
     * help search opens only when the game is neither in a round nor in autoplay. For example,
     * isGameRound true with isAutoplay false does nothing.
     */
    fun applyGameSearch(style: Style?, view: View) {
        if (style == null) return

        view.findViewById<TextView>(R.id.game_search_label).apply {
            applyStyle(style.labelStyle)
        }
        view.findViewById<ImageView>(R.id.game_search_icon).let { imageView ->
            imageView.applyStyle(style.getStyleByKey("imageview:icon"))
        }
        (view.findViewById<TextView>(R.id.game_search_label).parent as View).setOnClickListener {
            val renderer = (view.context as MultipleGamesActivity).gameContextProvider.gameContext
            val busyEvent = renderer.gameBusyManager.busyFlow.value
            if (!(busyEvent.isAutoplay || busyEvent.isGameRound)) {
                (view.context as MultipleGamesActivity).showHelpSearch()
            }
        }
    }

    /**
     * Unlike the other functions, this one does not return on a null style; each applyStyle call
     * then receives null for the icon, the key and the main label.
     */
    fun applyGameSessionTimer(style: Style?, view: View) {
        view.findViewById<ImageView>(R.id.game_session_timer_icon)?.let { imgView ->
            imgView.applyStyle(style?.getStyleByKey("imageview:icon"))
        }
        view.findViewById<TextView>(R.id.game_session_timer_key_textview)?.let { textView ->
            textView.applyStyle(style?.getStyleByKey("label:key"), 1.0f)
        }
        if (view.findViewById<TextView>(R.id.game_session_timer_key_textview).text.isEmpty()) {
            view.findViewById<TextView>(R.id.game_session_timer_key_textview).visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.game_session_timer_textview)?.let { textView ->
            textView.applyStyle(style?.labelStyle, 1.0f)
        }
    }

    /**
     * Only the main label style is used here; no key or icon view is styled.
     */
    fun applyNameUserLabelConfig(styleContainer: Style?, view: View) {
        if (styleContainer == null) return

        view.findViewById<TextView>(R.id.userNameGameMenu)?.let { textView ->
            textView.applyStyle(styleContainer.labelStyle, 1.0f)
        }
    }

    /**
     * The "label:key" sub-style goes to net_position_label and the main label style goes to
     * net_position_text.
     */
    fun applyNetPosition(styleContainer: Style?, view: View) {
        if (styleContainer == null) return

        view.findViewById<TextView>(R.id.net_position_label)?.let { view ->
            view.applyStyle(styleContainer.getStyleByKey("label:key"), 1.0f)
        }
        view.findViewById<TextView>(R.id.net_position_text)?.let { textView ->
            textView.applyStyle(styleContainer.labelStyle, 1.0f)
        }
    }

    /**
     * Does nothing for a null style. Otherwise it styles the container view itself, then its icon
     * and label, and makes the whole view clickable.
     */
    fun applyRegulationsConfig(styleContainer: Style?, view: View) {
        styleContainer?.let { style ->
            view.applyBasicStyle(style)
            val styleIcons = style.getStyleByKey("imageview:icon")
            view.findViewById<ImageView>(R.id.regulation_icon)?.let { imageView ->
                imageView.applyStyle(styleIcons)
            }
            view.setOnClickListener {
                // Only an OpenUrl action reacts to the click. When that action has no url, the
                // DK_REGULATION_DGA url type id is used instead.
                if (ActionType.OpenUrl == style.action?.actionType) {
                    val middle = (view.context.applicationContext as LobbyApplication).middleLayer
                    AndroidUtils.hideKeyboard(view)
                    middle.apply {
                        Utils.openUrlWithMode(
                            view.context,
                            getUrls,
                            style.action?.url ?: UrlType.DK_REGULATION_DGA.id,
                            repository.configs.licenseeSettings.clientType
                        )
                    }
                }
            }
            view.findViewById<TextView>(R.id.regulations_label)?.let { textView ->
                textView.applyStyle(style.labelStyle, 1.0f)
            }
        }
    }

    /**
     * Mirrors applyDateConfig with the time_* ids, including collapsing an empty key label.
     */
    fun applyTimeConfig(styleContainer: Style?, view: View) {
        if (styleContainer == null) return

        view.findViewById<TextView>(R.id.time_textview)?.let { textView ->
            textView.applyStyle(styleContainer.labelStyle, 1.0f)
        }
        view.findViewById<TextView>(R.id.time_key_textview)?.let { textView ->
            textView.applyStyle(styleContainer.getStyleByKey("label:key"), 1.0f)
        }
        if (view.findViewById<TextView>(R.id.time_key_textview).text.isEmpty()) {
            view.findViewById<TextView>(R.id.time_key_textview).visibility = View.GONE
        }
        view.findViewById<ImageView>(R.id.time_icon)?.let { imageView ->
            imageView.applyStyle(styleContainer.getStyleByKey("imageview:icon"))
        }
    }

    fun applyTimerConfig(style: Style?, view: View) {
        if (style == null) return

        // Only an explicit true shows the view: a null or false isVisible gives false, which the
        // isVisible setter turns into GONE.
        view.isVisible = style.isVisible == true

        view.findViewById<TextView>(R.id.timer_text_view)?.let { textView ->
            textView.applyStyle(style.labelStyle, 1.0f)
        }
        val timerKey = view.findViewById<TextView>(R.id.timer_key_textview)
        timerKey?.apply {
            applyStyle(style.getStyleByKey("label:key"))
        }
        view.findViewById<ImageView>(R.id.timer_icon)?.let { imageView ->
            imageView.applyStyle(style.getStyleByKey("imageview:icon"))
        }
        // Checked after the key style is applied, so a key label that is still empty collapses to
        // GONE.
        if (timerKey.text.isEmpty()) timerKey.visibility = View.GONE
    }

}
