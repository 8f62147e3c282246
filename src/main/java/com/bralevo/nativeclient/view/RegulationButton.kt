/*
 * Wraps an inflated regulation button for the game overlay and maps the enabled and visible
 * properties onto that view. applyStyle looks up the responsible gaming entry in the lobby style
 * and sets its normal, pressed and disabled images. It also installs a click handler that opens
 * the entry's url through the lobby when the action type matches.
 */
package com.bralevo.nativeclient.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralevo.gameplatform.overlay.view.game.IRegulationButton
import com.bralevo.middle.Lobby
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.utils.extentions.setBgImage

class RegulationButton(root: ViewGroup, private val lobby: Lobby) : IRegulationButton {
    @Suppress("SpellCheckingInspection")
    companion object {
        private const val KEY_RESPONSIBLE_GAMING_BUTTON = "button_action:responsible_gaming"
        private const val KEY_OPEN_RESPONSIBLE_GAMING = "OpenUrl"
    }

    override val view: View =
        LayoutInflater.from(root.context).inflate(R.layout.button_regulation, root, false)

    override var enabled: Boolean = true
        set(value) {
            field = value
            view.isEnabled = enabled
        }
    override var visible: Boolean = true
        set(value) {
            field = value
            // Uses GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
            view.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun applyStyle(style: Style?) {
        // With a null style or no entry for the key, the images and click listener are left as
        // they were.
        style?.getStyleByKey(KEY_RESPONSIBLE_GAMING_BUTTON)?.let { styleItem ->
            view.setBgImage(
                styleItem.buttonImage,
                styleItem.buttonImagePressed,
                styleItem.buttonImageDisabled,
            )
            view.setOnClickListener {
                // Reads the view's enabled state at click time, which the enabled setter keeps in
                // step.
                if (view.isEnabled) {
                    val actionName = styleItem.action?.type
                    val url = styleItem.action?.url ?: ""
                    // Opens only when the type is exactly OpenUrl and the url is non-empty. A null
                    // action gives a null type and an empty url, so the click does nothing.
                    if (actionName == KEY_OPEN_RESPONSIBLE_GAMING && !TextUtils.isEmpty(url))
                        lobby.openUrl(
                            view.context,
                            ExternalPageParams(
                                url,
                                ""
                            )
                        )
                }
            }

        }
    }

}
