/*
 * Builds and shows two alerts driven by window-session bonus data: a bonus notification dialog and
 * a dialog listing game codes. Each public method assembles an Alert.Builder through a private
 * helper, then calls show with the given fragment manager and tag. The class keeps no state
 * between calls.
 */
package com.bralevo.unified.dialogs

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.windowsession.BonusNotification
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.windowsession.WindowSessionNotification
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.dialogs.alert.list.OnItemClickListener

@StabilityInferred(parameters = 1)
class WindowSessionDialogs() {

    private fun getDialogMessage(toShow: BonusNotification): String? {
        // Params count as empty when null. When they contain "sbBonusMessage", a localized text
        // replaces the notification's own message.
        return if (toShow.params.orEmpty().contains("sbBonusMessage")) {
            I18N.get("LOBBY_SB_BONUS_MESSAGE")
        } else {
            toShow.message
        }
    }

    private fun createBuilder(toShow: BonusNotification): Alert.Builder {
        val builder = Alert.builder()
        val dialogExtra = Bundle()
        // The whole notification is attached to the alert extras under BUNDLE_KEY.
        dialogExtra.putParcelable(WindowSessionNotification.BUNDLE_KEY, toShow)
        // Positive and negative buttons are set only when confirmation is required; otherwise this
        // builder adds no buttons.
        if (toShow.isNeedConfirmation) {
            builder.positiveButton(toShow.getPositiveButtonTitle())
            builder.negativeButton(toShow.getNegativeButtonTitle())
            builder.positiveButtonId(105)
            builder.negativeButtonId(106)
        }
        // The request id comes from the notification itself, unlike the fixed 13 used for the
        // games list.
        builder.requestId(toShow.bonusRequestId)
        builder.message(getDialogMessage(toShow))
        builder.surviveLogout(toShow.survivesLogout)
        builder.extras(dialogExtra)
        return builder
    }

    private fun createBonusWithGamesBuilder(
        toShow: List<String>,
        bonusWithGamesListItemClick: OnItemClickListener<*>,
    ): Alert.Builder {
        val builder = Alert.builder()
        // Tapping a listed game code goes to the caller's listener; the dialog's only button is a
        // Close button.
        builder.setItemsList(toShow)
        builder.requestId(13)
        builder.setOnItemListClickListener(bonusWithGamesListItemClick)
        builder.positiveButton(I18N.get("LOBBY_POPUP_CLOSE"))
        builder.positiveButtonId(102)
        builder.title(I18N.get("LOBBY_BONUS_WITH_GAMES_TITLE"))
        return builder
    }

    fun showBonusDialog(fm: FragmentManager?, bonusNotification: BonusNotification, tag: String?) {
        val builder = createBuilder(bonusNotification)
        builder.show(fm, tag)
    }

    fun showBonusWithGamesDialog(
        fm: FragmentManager?,
        gamesCode: List<String>,
        onItemClickListener: OnItemClickListener<*>,
        tag: String?,
    ) {
        val builder = createBonusWithGamesBuilder(
            gamesCode,
            onItemClickListener,
        )
        builder.show(fm, tag)
    }
}
