package com.bralevo.unified.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.appcompat.view.ContextThemeWrapper
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() = StandIns(StandIns.dataFolder()).start().use {
        // the header reads the loaded configuration as it is built: the bindings inflate in the started app
        val context = ContextThemeWrapper(StartApp.toLobby(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var inflated = 0
        for (name in bindingClassNames() - sharedLayoutNames) {
            val binding = Class.forName(name)
            try {
                val one = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                if (one != null) one.invoke(null, inflater)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
                inflated++
            } catch (e: InvocationTargetException) {
                failures += "$name: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        println("inflated $inflated bindings")

        // the Skywind intro, paused and resumed before it advanced, plays on
        val skywind = LoadingScreenLayoutSkywindBinding.inflate(inflater).root
        skywind.onPause()
        skywind.onResume()
        assertTrue(skywind.findViewById<VideoView>(R.id.videoView).isPlaying)
    }

    /**
     * The sports SDK's bindings of fragment_login and fragment_settings share their layout names
     * with the lobby's, and one resource table holds one layout per name: the lobby's root is a
     * RelativeLayout where the SDK's bindings cast to ScrollView and ConstraintLayout.
     */
    private val sharedLayoutNames = setOf(
        "com.zennetix.sportsdk.databinding.FragmentLoginBinding",
        "com.zennetix.sportsdk.databinding.FragmentSettingsBinding",
    )

    /** The binding classes compiled into both binding packages, found on the class path. */
    private fun bindingClassNames(): List<String> =
        listOf("com/bralevo/unified/databinding", "com/zennetix/sportsdk/databinding").flatMap { folder ->
            javaClass.classLoader!!.getResources(folder).toList().filter { it.protocol == "file" }.flatMap { url ->
                File(url.toURI()).list()!!.filter { it.endsWith("Binding.class") }
                    .map { folder.replace('/', '.') + "." + it.removeSuffix(".class") }
            }
        }.distinct().sorted()
}
