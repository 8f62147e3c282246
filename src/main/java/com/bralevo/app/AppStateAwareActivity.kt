package com.bralevo.app

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import kotlin.system.exitProcess

abstract class AppStateAwareActivity : FragmentActivity() {

    /**
     * Subclasses override this to true to open even when the middle layer failed to initialize.
     */
    open val ignoreMiddleLayerInitError = false
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Without the middle layer ready, checkMiddleApp restarts the app and ends the process, so
        // super.onCreate runs only once the check passes.
        if (ignoreMiddleLayerInitError || checkMiddleApp()) {
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * @return true if middle layer initialized successfully.
     */
    private fun checkMiddleApp(): Boolean {
        val app = application as ApplicationProvider
        if (app.isMiddleInitialized && app.configsDownloaded()) {
            return true
        }
        app.restartApp(this)

        // The activity must be created before it can be finished; the process is then terminated.
        super.onCreate(null)
        finishAffinity()
        exitProcess(0)
    }
}
