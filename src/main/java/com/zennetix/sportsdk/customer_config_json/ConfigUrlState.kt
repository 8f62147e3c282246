/*
 * Tags a ConfigUrl as new, unchanged or broken; because the class is sealed, a when over these
 * three cases is exhaustive.
 */
package com.zennetix.sportsdk.customer_config_json

sealed class ConfigUrlState {
    class NewUrl(val configUrl: ConfigUrl): ConfigUrlState()
    class SameUrl(val configUrl: ConfigUrl): ConfigUrlState()
    class BrokenUrl(val configUrl: ConfigUrl): ConfigUrlState()
}
