package com.bralevo.unified.bingo

import com.bralevo.middle.bingolobby.BingoTabModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BingoDataTest {

    @Test
    fun selectedTabGoneFromNewTabsFallsBackToFirstTab() {
        val data = BingoData(emptyMap())
        data.tabs = listOf(BingoTabModel("All", 1), BingoTabModel("90 Ball", 2))
        data.selectTab(2)

        // The 90 Ball games have ended: the new list has no tab 2 and flags none as selected.
        data.tabs = listOf(BingoTabModel("All", 1), BingoTabModel("75 Ball", 3))

        assertEquals(1, data.selectedTab?.id)
    }
}
