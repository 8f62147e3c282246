package com.zennetix.sportsdk.customer_config_json

import androidx.annotation.Keep

/**
 * The customer config's link templates; Keep stops R8 from renaming the fields the JSON is mapped by.
 */
@Keep
data class URLs(
    val forgotDetails: String?,
    val registration: String?
)
