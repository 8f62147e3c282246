package com.bralevo.utils

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonMergerTest {

    @Test
    fun overrideConfigIsMergedDeeplyIntoBase() {
        val base = JSONObject("""{"brand":"a","lobby":{"columns":2,"tabs":["home","slots"]}}""")
        val merged = base.mergeWith(JSONObject("""{"lobby":{"rows":3,"tabs":["live"]},"env":"qa"}"""))

        assertEquals("""{"brand":"a","lobby":{"columns":2,"tabs":["home","slots","live"],"rows":3},"env":"qa"}""", merged.toString())
        assertEquals("""{"brand":"a","lobby":{"columns":2,"tabs":["home","slots"]}}""", base.toString())
        assertEquals(0, base.mergeWith(JSONObject("""{"lobby":{"tabs":[]}}""")).getJSONObject("lobby").getJSONArray("tabs").length())
    }

    @Test
    fun equalPlainValuesOnBothSidesMerge() {
        val config = """{"brand":"a","lobby":{"columns":2}}"""
        assertEquals(config, JSONObject(config).mergeWith(JSONObject(config)).toString())
    }
}
