/*
 * A Parcelable sealed hierarchy modelling a bottom toast, so it can travel in Android bundles.
 * Each subtype overrides the shared text fields and exposes a typed action payload through
 * getActionData.
 */
package com.bralevo.middle.bottomtoast

import android.os.Parcelable
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.IconUrlHolder
import kotlinx.android.parcel.Parcelize

sealed class BottomToastMessage<T>(
    open val title: String? = null,
    open val message: String? = null,
    open val iconUrlHolder: IconUrlHolder? = null
): Parcelable {

    /**
     * T fixes the payload type per subtype: LaunchGameParams for a downloaded game, the messageId
     * String for an inbox message.
     */
    abstract fun getActionData(): T

    @Parcelize
    data class DownloadedGame(
            val gameLaunchGameParams: LaunchGameParams,
            override val title: String?,
            override val message: String?,
            override val iconUrlHolder: IconUrlHolder?
    ): BottomToastMessage<LaunchGameParams>() {

        override fun getActionData(): LaunchGameParams {
            return gameLaunchGameParams
        }

        companion object {
            const val STYLE = "toast:recently_downloaded_toast"
        }
    }

    @Parcelize
    data class InboxMessage(
            val messageId: String,
            override val title: String?,
            override val message: String?
    ): BottomToastMessage<String>() {
        /**
         * iconUrlHolder is not overridden here, so the base default of null applies.
         */
        override fun getActionData(): String = messageId
    }
}
