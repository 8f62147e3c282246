/*
 * Turns a game-download failure into a localized alert dialog. createDialogFragment starts a
 * builder carrying the request id and picks one configure method by the throwable's type, and for
 * IOException also by its message text. That method sets the message, buttons and extras on the
 * shared builder, and createDialogFragment then builds it. Any unmatched or null throwable gets
 * the generic "something went wrong" alert.
 */
package com.bralevo.unified.game.download

import android.os.Bundle
import android.os.Parcelable
import com.bralevo.middle.downloadmanager.HttpException
import com.bralevo.unified.commons.game.download.exception.GameLimitReachedException
import com.bralevo.unified.commons.game.download.exception.NoInternetException
import com.bralevo.unified.commons.game.download.exception.OnlyWifiException
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.dialogs.alert.AlertDialogFragmentSupport
import java.io.IOException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeoutException

object GameDownloadErrorHelper {

    /**
     * Returns the built dialog for requestId; the chosen branch decides only the text, buttons and
     * extras.
     */
    fun createDialogFragment(requestId: Int, throwable: Throwable?): AlertDialogFragmentSupport {
        val builder = Alert.builder().requestId(requestId)

        if (throwable == null) {
            configureSomethingWentWrongAlert(builder)
        }

        if (throwable is NoInternetException) {
            configureNoInternetAlert(builder)
        } else if (throwable is OnlyWifiException) {
            configureUpdateOnWifiOnlyAlert(builder, throwable.gameInfoList)
        } else if (throwable is GameLimitReachedException) {
            configureGamesLimitReachedAlert(builder)
        } else if (throwable is TimeoutException || throwable is UnknownHostException) {
            configureServerIsNotAvailableAlert(builder)
        } else if (throwable is IOException) {
            val message = throwable.message

            if (message != null) {
                // Locale.ROOT keeps the lowercasing the same on every device locale, so the
                // lowercase constants still match. For example, "ENOSPC (No space left on device)"
                // becomes "enospc (no space left on device)" and matches TEXT_NO_SPACE_LEFT.
                val lowerCaseMessage = message.lowercase(Locale.ROOT)

                if (lowerCaseMessage.contains(TEXT_NO_SPACE_LEFT) ||
                    lowerCaseMessage.contains(TEXT_NOT_ENOUGH_SPACE)
                ) {
                    configureNotEnoughSpaceAlert(builder)
                } else {
                    configureSomethingWentWrongAlert(builder)
                }
            } else {
                configureSomethingWentWrongAlert(builder)
            }
        } else if (throwable is HttpException) {
            // Only 404 is shown as the server being unavailable; every other HTTP code gets the
            // generic alert.
            if (throwable.errorCode == 404) {
                configureServerIsNotAvailableAlert(builder)
            } else {
                configureSomethingWentWrongAlert(builder)
            }
        } else {
            configureSomethingWentWrongAlert(builder)
        }

        return builder.build()
    }

    // ///////////////////
    // Constants
    // ///////////////////

    const val TEXT_NO_SPACE_LEFT = "no space left"
    /**
     * Both constants must stay lowercase because they are compared against the lowercased
     * exception message.
     */
    const val TEXT_NOT_ENOUGH_SPACE = "not enough space"

    // /////////////
    // Alert configuration
    // /////////////

    fun configureNoInternetAlert(builder: Alert.Builder) {
        builder.message(I18N.get("LOBBY_NO_INTERNET_MESSAGE"))
        builder.positiveButton(I18N.get("LOBBY_GAME_DOWNLOAD_ERROR_OK"))
    }

    /**
     * Puts the games in the alert extras under "gameInfo" so the dialog's result handler can read
     * them back. It sets button ids 1001 for yes and 1002 for no.
     */
    fun configureUpdateOnWifiOnlyAlert(builder: Alert.Builder, gameInfoList: List<GameInfo>) {
        val bundle = Bundle()
        // filterIsInstance drops any GameInfo that is not Parcelable, so the array can hold fewer
        // games than the list.
        bundle.putParcelableArray("gameInfo", gameInfoList.filterIsInstance<Parcelable>().toTypedArray())

        builder.message(I18N.get("LOBBY_UPDATE_ON_WIFI_MESSAGE"))
            .extras(bundle)
            .negativeButtonId(1002)
            .negativeButton(I18N.get("LOBBY_POPUP_NO"))
            .positiveButtonId(1001)
            .positiveButton(I18N.get("LOBBY_POPUP_YES"))
    }

    /**
     * The positive button gets id 1000 and leads to game management. No id is set here for the
     * negative button.
     */
    fun configureGamesLimitReachedAlert(builder: Alert.Builder) {
        builder.title(I18N.get("LOBBY_GAMES_LIMIT_REACHED_MESSAGE_TITLE"))
            .message(I18N.get("LOBBY_GAMES_LIMIT_REACHED_MESSAGE_TEXT"))
            .positiveButtonId(1000)
            .positiveButton(I18N.get("LOBBY_GAMES_LIMIT_REACHED_GAME_MANAGEMENT_TEXT"))
            .negativeButton(I18N.get("LOBBY_GAMES_LIMIT_REACHED_DONT_DOWNLOAD_TEXT"))
    }

    /**
     * Used for timeouts, unknown hosts and HTTP 404.
     */
    fun configureServerIsNotAvailableAlert(builder: Alert.Builder) {
        builder.message(I18N.get("LOBBY_SERVER_IS_NOT_AVAILABLE_MESSAGE"))
            .positiveButton(I18N.get("LOBBY_GAME_DOWNLOAD_ERROR_OK"))
    }

    fun configureNotEnoughSpaceAlert(builder: Alert.Builder) {
        builder.message(I18N.get("LOBBY_NOT_ENOUGH_SPACE_MESSAGE"))
            .positiveButton(I18N.get("LOBBY_GAME_DOWNLOAD_ERROR_OK"))
    }

    /**
     * The fallback for null, unmatched types, IOExceptions without a space-related message and
     * non-404 HTTP errors.
     */
    fun configureSomethingWentWrongAlert(builder: Alert.Builder) {
        builder.message(I18N.get("LOBBY_SOMETHING_WENT_WRONG_MESSAGE"))
            .positiveButton(I18N.get("LOBBY_GAME_DOWNLOAD_ERROR_OK"))
    }
}
