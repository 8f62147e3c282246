package com.bralevo.unified.dialogs.fsb2

import com.bralevo.unified.commons.fsb2.FreeSpinConfigurationParcelable
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class FreeSpinBetValueTest {

    @Test
    fun betOfTwentyNineCentsIsTwentyNineMinorUnits() {
        val configuration = FreeSpinConfigurationParcelable(BigDecimal("0.29"), "3144", 10)

        assertEquals(29L, configuration.betValueFormatted)
    }
}
