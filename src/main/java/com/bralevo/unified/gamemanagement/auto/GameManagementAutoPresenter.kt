/*
 * Shows how storage is split between downloaded games and everything else, and lets the user
 * switch automatic game removal on or off and choose its period in weeks. On resume, the games'
 * size is fetched off the main thread and pushed to the view, while the saved removal status and
 * period are shown at once. Each user change is sent as an analytics event, written to
 * middleLayer.gameManagement and echoed back to the view.
 */
package com.bralevo.unified.gamemanagement.auto

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.gamemanagement.auto.GameManagementAutoContract.Navigator
import com.bralevo.unified.gamemanagement.auto.GameManagementAutoContract.View
import com.bralevo.unified.header.HeaderPresenter
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameManagementAutoPresenter(
    view : View,
    navigator: Navigator?,
    val middleLayer: MiddleLayer,
    val uiScope: CoroutineScope
) : HeaderPresenter<View, Navigator>(view, navigator), GameManagementAutoContract.Presenter {

    override fun onResume() {
        uiScope.launch {
            runCatching {
                // The size query runs on the IO dispatcher after a 250 ms pause; a null size makes
                // `!!` throw, which runCatching catches.
                val size = withContext(Dispatchers.IO + Job()) {
                    delay(250)
                    middleLayer.gameManagement.getDownloadedGamesSize()!!
                }

                // Used space has the games' size taken out, so games are shown apart; for example,
                // 10 GB used with 4 GB of games passes 6 GB.
                view.setSizes(
                    middleLayer.gameManagement.totalSpace,
                    middleLayer.gameManagement.usedSpace - size,
                    size,
                    size,
                    0,
                    middleLayer.gameManagement.freeSpace
                )
                view.animateProgress()
            }.onFailure {
                // Cancellation is logged once more with the calling frame; any failure is then
                // logged below and is not rethrown.
                if (it is CancellationException) Logger.e(null, "Cancellation of ${Thread.currentThread().stackTrace[2]}", it)
                Logger.e(this.toString(), it)
            }
        }
        // This runs without waiting for the size lookup; a period of 2 puts "2" in place of "{0}"
        // in the label.
        view.setAutoRemovalState(middleLayer.gameManagement.autoRemovingStatus, middleLayer.gameManagement.autoRemovingPeriod, WEEKS_STRING.replace("{0}", middleLayer.gameManagement.autoRemovingPeriod.toString()))
        view.setAutoRemovalStatus(middleLayer.gameManagement.autoRemovingStatus)
    }

    override fun setAutoRemovalStatus(enabled: Boolean) {
        middleLayer.analytics.sendEvent(Events.just(if(enabled) "auto_game_removal_on" else "auto_game_removal_off"))
        middleLayer.gameManagement.autoRemovingStatus = enabled
        // Only switching off resets the period to the config default; switching on leaves the
        // stored period and view as they are.
        if(!enabled){
            middleLayer.gameManagement.autoRemovingPeriod = middleLayer.repository.configs.gamesAutoremovalConfig.defaultValue
            view.setAutoRemovalState(enabled, middleLayer.repository.configs.gamesAutoremovalConfig.defaultValue, WEEKS_STRING.replace("{0}", middleLayer.repository.configs.gamesAutoremovalConfig.defaultValue.toString()))
        }
    }

    override fun setAutoRemovalValue(value: Int) {
        val event = Events.just("auto_game_removal_frequency")
        event.withPlaceholder("{auto_game_removal_frequency}", value.toString())
        middleLayer.analytics.sendEvent(event)
        middleLayer.gameManagement.autoRemovingPeriod = value
        view.setAutoRemovalState(middleLayer.gameManagement.autoRemovingStatus, value, WEEKS_STRING.replace("{0}", value.toString()))
    }

    companion object {

        /**
         * The label is read once when the companion object is first loaded.
         */
        var WEEKS_STRING = I18N.get("LOBBY_GAME_MANAGEMENT_AUTO_REMOVAL_WEEKS_PLURAL")

    }
}
