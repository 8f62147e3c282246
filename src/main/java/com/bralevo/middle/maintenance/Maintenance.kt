package com.bralevo.middle.maintenance

interface Maintenance {

    /**
     * Throws MaintenanceHappeningException when a maintenance page should be shown
     */
    suspend fun checkMaintenanceHappening()

    /**
     * A null pageUrl means the native maintenance screen should be shown instead of a web page.
     */
    class MaintenanceHappeningException(val pageUrl: String? = null) : Exception()

    /**
     * Returns default page url that corresponds to selected langugage (or localized language)
     * If maintenance page is disabled in config then null will be returned
     */
    fun getDefaultPageUrl(): String?
}
