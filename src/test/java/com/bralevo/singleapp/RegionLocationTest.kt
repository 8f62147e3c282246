package com.bralevo.singleapp

import android.app.Application
import android.location.Address
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A geocoded address line with fewer than three comma-separated parts has no state part; the
 * region's location check answers for it (by the country) instead of throwing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegionLocationTest {

    @Test
    fun addressLineWithoutStatePartIsCheckedByCountry() {
        val address = Address(Locale.UK).apply {
            countryCode = "GB"
            setAddressLine(0, "Lerwick, United Kingdom")
        }
        val britain = Region(locationFilter = LocationFilter(whiteList = Locations(country = listOf("GB"))))
        val france = Region(locationFilter = LocationFilter(whiteList = Locations(country = listOf("FR"))))

        assertTrue(britain.isLocationCorrect(address))
        assertFalse(france.isLocationCorrect(address))
    }
}
