package com.bralevo.unified.splashscreen

import android.content.Intent
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The dynamic error screen, which Android starts by its intent, shows an error code's text from the
 * brand's translations (in a class of its own: each class starts the app in a process of its own).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DynamicErrorScreenTest {

    private fun intent(screen: Class<*>) = Intent(RuntimeEnvironment.getApplication(), screen)

    @Test
    fun dynamicErrorScreenShowsTheErrorText() {
        StandIns(StandIns.dataFolder()).start().use {
            StartApp.toLobby()
            val screen = Robolectric.buildActivity(
                DynamicErrorHandlingActivity::class.java,
                intent(DynamicErrorHandlingActivity::class.java).putExtra("ERROR_CODE", "JSON_SYSTEM_ERROR")
            ).setup().get()
            assertEquals(listOf("A system error occurred. Please try again later."), StartApp.texts(screen.findViewById(R.id.fragment_jsonerror_tv_info)))
        }
    }
}
