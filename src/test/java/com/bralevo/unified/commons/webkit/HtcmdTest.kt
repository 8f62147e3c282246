package com.bralevo.unified.commons.webkit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HtcmdTest {

    @Test
    fun plainTextMessageGivesNoParameter() {
        val command = Htcmd("goToExternalPage", "", mapOf("message" to "Thanks for playing"))

        assertNull(command["url"])
    }

    @Test
    fun parameterAndStayOnPageAreReadFromTheJsonMessage() {
        val command = Htcmd("goToExternalPage", "", mapOf("message" to "{\"url\":\"promotions\",\"stayOnPage\":1}"))

        assertEquals("promotions", command["url"])
        assertTrue(command.isStayOnPage)
    }
}
