/*
 * Runs one local HTTP server on a fixed port that serves a private directory chosen by game
 * technology, and publishes its lifecycle through stateFlow. start shuts down any current server,
 * then waits on stateFlow for STOPPED before building and starting a fresh one, so a restart does
 * not overlap the old server. Listener callbacks move the state to STARTED or STOPPED, and stop
 * sets STOPPING or STOPPED and clears server.
 */
package com.bralevo.unified.html.webserver

import android.content.Context
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import com.yanzhenjie.andserver.AndServer
import com.yanzhenjie.andserver.Server
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

object WebServer {

    const val PORT = 8080
    const val NGM = "modulesdir_html"
    const val BINGO = "modulesdir_bingo"
    const val GPAS = "modulesdir_gpas"

    sealed class ServerState
    object STOPPED : ServerState()
    object STARTED : ServerState()
    object STARTING : ServerState()
    object STOPPING : ServerState()

    private fun startHttpServer(context: Context, dirName: String) {
        server = AndServer.webServer(context, dirName)
            .port(PORT)
            .sslSocketInitializer {
                // Server sockets keep their default SSL settings
            }
            .listener(object : Server.ServerListener {
                override fun onStarted() {
                    stateFlow.onNext(STARTED)
                }

                override fun onStopped() {
                    stateFlow.onNext(STOPPED)
                }

                // An exception during serving reports STOPPED, which lets a pending start in
                // start proceed.
                override fun onException(e: Exception?) {
                    e?.message
                    stateFlow.onNext(STOPPED)
                }
            })
            .timeout(10, TimeUnit.SECONDS)
            .build()
    }

    fun start(context: Context, gameTechnology: GameInfo.GameTechnology) {
        server?.shutdown()
        // BINGO_SLOTS shares the BINGO directory, and any unlisted technology throws here before
        // any job is launched.
        val dirName = when (gameTechnology) {
            GameInfo.GameTechnology.NGM -> NGM
            GameInfo.GameTechnology.BINGO, GameInfo.GameTechnology.BINGO_SLOTS -> BINGO
            GameInfo.GameTechnology.GPAS -> GPAS
            else -> throw IllegalArgumentException(gameTechnology.toString())
        }
        context.getDir(dirName, Context.MODE_PRIVATE).absolutePath
        var job: Job? = null
        // StateFlow replays its current value, so if the state is already STOPPED this runs at
        // once; take(1) limits each call to a single start attempt.
        job = stateFlow.filter { it == STOPPED }.take(1).flowOn(Dispatchers.IO).onEach {
            try {
                job.cancelSafely()
                // Leaving STOPPED before building keeps other pending start calls waiting rather
                // than starting alongside this one.
                stateFlow.onNext(STARTING)
                startHttpServer(context, dirName)
                server?.startup()
            } catch (e: Throwable) {
                // Startup failures are not propagated
            }
        }.onCompletion {
        }.catch { e ->
        }.launchIn(ioScopeNonCancelable)
    }

    /**
     * Replaced by each start through startHttpServer and cleared by stop.
     */
    var server: Server? = null

    fun stop() {
        // A server that is not running goes straight to STOPPED, which also releases any start
        // waiting for that state.
        stateFlow.onNext(if (server?.isRunning == true) STOPPING else STOPPED)
        server?.shutdown()
        server = null
    }

    /**
     * Starts as STOPPED so the first start proceeds immediately.
     */
    val stateFlow = MutableStateFlow<ServerState>(STOPPED)
}
