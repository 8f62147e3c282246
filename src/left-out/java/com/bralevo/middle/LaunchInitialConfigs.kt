/*
 * Starts the middle layer's startup work as separate coroutines in the given scope and returns
 * only the last one, the game-launch job. Each launch block runs on its own, so the order between
 * blocks is not fixed. Only the steps inside a single block run in sequence. Waiting on the
 * returned Job therefore does not wait for the configs, managers, refreshers or state restoration
 * to finish.
 */
package com.bralevo.middle

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun MiddleLayer.launchInitialConfigs(
    scope: CoroutineScope,
    initialIntent: Intent?
): Job {
    //call urls
    scope.launch {
        timeLap("initWrapperConfig") {
            initWrapperConfig()
        }
    }

    //Events service
    scope.launch {
        timeLap("initCasinoConfig") {
            initCasinoConfig(initialIntent)
        }
    }

    //RegionManager & UpdateManager
    scope.launch {
        usingRegisteredBroadcastReceiver(
            regionRefresher,
            LocalBroadcastManager.getInstance(context),
            RegionRefresher.REGION_SETTINGS_CHANGED_ACTION,
            RegionRefresher.REGION_UPDATED_ACTION,
        )
    }

    //wallet, message stickers
    scope.launch {
        //Formatting manager is a dependency for live transfer manager
        timeLap("formattingManager.initialize()") {
            formattingManager.initialize()
        }

        //Its dependency
        timeLap("waitingMessagesManager.initialize()") {
            // Called with false, and only after formattingManager.initialize() has returned,
            // because the suspending steps in this block run one after another.
            waitingMessagesManager.initialize(false)
        }

        timeLap("walletService.getCurrentMoney()") {
            walletService.getCurrentMoney()
        }

        timeLap("liveTransferManager.initialize()") {
            liveTransferManager.initialize()
        }

        timeLap("gameRulesLiveProvider.initialize()") {
            gameRulesLiveProvider.initialize()
        }

        timeLap("updateEmailsStatuses()") {
            updateEmailsStatuses()
        }
    }

    //GamesRefresher
    scope.launch {
        timeLap("disposeOnFinish(gamesRefresher.attach(scope))") {
            // Passes the launched coroutine's own scope (this@launch), not the outer scope, so the
            // attached work is tied to this child coroutine.
            gamesRefresher.attach(this@launch).disposeOnFinish()
        }
    }

    //EdgyExceptionInterceptor
    scope.launch {
        timeLap("disposeOnFinish(edgyExceptionInterceptor.attach(scope))") {
            edgyExceptionInterceptor.attach(this@launch).disposeOnFinish()
        }
    }

    //Logged in
    scope.launch {
        timeLap("setUpLoggedInState()") {
            setUpLoggedInState()
        }
    }

    //Exclusions
    scope.launch {
        timeLap("loadExclusionRules()") {
            operatorRulesService.loadExclusionRules()
        }
    }

    //State restoration
    scope.launch {
        timeLap("setUpStateRestoration()") {
            setUpStateRestoration()
        }
    }

    scope.launch {
        timeLap("proceedNotificationFromIntent") {
            // With a null intent this block still runs but handles no notification.
            if (initialIntent != null) {
                pushManager.proceedNotificationFromIntent(initialIntent)
            }
        }
    }

    //Allow game launch
    return scope.launch {
        // This is the only launched Job returned, so a caller that joins it waits for
        // allowGameLaunch alone and not for the other blocks.
        timeLap("allowGameLaunch(scope)") {
            allowGameLaunch()
        }
    }
}
