package com.zennetix.sportsdk.repository.json

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A remote config whose basicStyles has colors but no color_references section is still
 * processed, and its "$name" references resolve to the colors.
 */
class JsonReferencesProcessorImplTest {

    @Test
    fun configWithoutColorReferencesIsProcessed() {
        val raw = """{"basicStyles":{"colors":{"primary":"#0B6E4F"}},"style":{"button":"${'$'}primary"}}"""

        val processed = JsonParser.parseString(JsonReferencesProcessorImpl().processReferences(raw)).asJsonObject

        assertEquals("#0B6E4F", processed.getAsJsonObject("style")["button"].asString)
    }
}
